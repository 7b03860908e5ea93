/*
 * Builds a shared two-element codec array once, when the class initializes.
 */
package unnamed;

final class CodecListA {
    static final ByteCodec[] defaultCodecs = {
            new RawCodecA(ByteCodec.decode("")),
            new RawCodecB(ByteCodec.decode(""))
    };
}
