package unnamed;

final class CodecListD {
    static final ByteCodec[] textCodecs = {
            new EmptyByteBlockC(ByteCodec.encode("")),
            new RawCodecG(ByteCodec.encode(""))
    };
}
