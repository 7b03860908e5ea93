package unnamed;

final class CodecListB {
    static final ByteCodec[] fallbackCodecs = {
            new RawCodecC(ByteCodec.encode("")),
            new RawCodecD(ByteCodec.encode(""))
    };
}
