package unnamed;

final class DecoderTableB {
    static final ByteCodec[] fallbackDecoders = new ByteCodec[]{
            new ByteSourceThree(ByteCodec.decode("")),
            new StubBlob(ByteCodec.decode("")),
            new ByteSourceFive(ByteCodec.decode(""))
    };
}
