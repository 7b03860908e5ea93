/*
 * Subclass of CachedDeferredBytes whose createBytes override returns ByteCodec.decode output,
 * ignoring constructor bytes.
 */
package unnamed;

final class BlobEntryOne extends CachedDeferredBytes {
    BlobEntryOne(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }

}
