/*
 * Passes key to CachedDeferredBytes; createBytes returns ByteCodec.decode of a literal.
 */
package unnamed;

final class RecordAlphaA extends CachedDeferredBytes {

    RecordAlphaA(byte[] key) {
        super(key);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
