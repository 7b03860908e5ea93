package unnamed;

final class CodecListA {
    static final ByteCodec[] defaultCodecs = {
            new RawCodecA(ByteCodec.encode("")),
            new RawCodecB(ByteCodec.encode(""))
    };
}
