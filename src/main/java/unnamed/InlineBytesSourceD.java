/*
 * Passes its key to CachedDeferredBytes; createBytes returns ByteCodec.decode of a literal.
 */
package unnamed;

final class InlineBytesSourceD extends CachedDeferredBytes {

    InlineBytesSourceD(byte[] key) {
        super(key);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
