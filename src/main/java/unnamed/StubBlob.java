/*
 * A CachedDeferredBytes whose createBytes result comes from ByteCodec.decode.
 */
package unnamed;

final class StubBlob extends CachedDeferredBytes {

    StubBlob(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
