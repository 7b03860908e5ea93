/*
 * Builds a shared two-element codec array once, when the class initializes.
 */
package unnamed;

final class CodecListB {
    static final ByteCodec[] fallbackCodecs = {
            new RawCodecC(ByteCodec.decode("")),
            new RawCodecD(ByteCodec.decode(""))
    };
}
