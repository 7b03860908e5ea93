/*
 * Supplies its byte block to CachedDeferredBytes by decoding a table literal with
 * ByteCodec.decode, one byte per character.
 */
package unnamed;

final class ByteSourceFive extends CachedDeferredBytes {

    ByteSourceFive(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
