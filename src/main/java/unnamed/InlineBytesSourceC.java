/*
 * Passes its key to the superclass and supplies its bytes by decoding an inline string through
 * ByteCodec.
 */
package unnamed;

final class InlineBytesSourceC extends CachedDeferredBytes {

    InlineBytesSourceC(byte[] key) {
        super(key);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
