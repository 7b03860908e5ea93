package unnamed;

final class CodecListC {
    static final ByteCodec[] legacyCodecs = {
            new RawCodecE(ByteCodec.encode("")),
            new RawCodecF(ByteCodec.encode(""))
    };
}
