package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * A block of bytes held by the byte tables; subclasses say how the block is produced.
 */
abstract class ByteCodec {

    final byte[] key;

    ByteCodec(byte[] key) {
        this.key = key;
    }

    abstract byte[] getBytes();

    /**
     * The characters of a table literal as bytes, one byte per character.
     */
    static byte[] decode(String literal) {
        // Characters 0 to 255 map to the same byte value; any character above 255 becomes '?'.
        return literal.getBytes(StandardCharsets.ISO_8859_1);
    }
}
