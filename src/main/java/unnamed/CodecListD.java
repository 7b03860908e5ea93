/*
 * Builds a shared two-element codec array once, when the class initializes.
 */
package unnamed;

final class CodecListD {
    static final ByteCodec[] textCodecs = {
            new EmptyByteBlockC(ByteCodec.decode("")),
            new RawCodecG(ByteCodec.decode(""))
    };
}
