package unnamed;

final class DecoderTableA {
    static final ByteCodec[] decoders = new ByteCodec[]{
            new ByteSourceOne(ByteCodec.decode("")),
            new ByteSourceTwo(ByteCodec.decode(""))
    };
}
