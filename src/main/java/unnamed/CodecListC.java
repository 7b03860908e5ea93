/*
 * Builds a shared two-element codec array once, when the class initializes.
 */
package unnamed;

final class CodecListC {
    static final ByteCodec[] legacyCodecs = {
            new RawCodecE(ByteCodec.decode("")),
            new RawCodecF(ByteCodec.decode(""))
    };
}
