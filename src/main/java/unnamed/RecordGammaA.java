/*
 * Passes key to CachedDeferredBytes; createBytes returns ByteCodec.decode of a literal.
 */
package unnamed;

final class RecordGammaA extends CachedDeferredBytes {

    RecordGammaA(byte[] key) {
        super(key);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
