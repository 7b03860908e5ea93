/*
 * Passes key to CachedDeferredBytes; createBytes returns ByteCodec.decode of a literal.
 */
package unnamed;

final class RecordZetaB extends CachedDeferredBytes {

    RecordZetaB(byte[] key) {
        super(key);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
