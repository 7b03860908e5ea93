package unnamed;

final class ProviderSetSix {
    static final ByteCodec[] providers = {new ProviderEight(ByteCodec.toBytes("")), new ProviderNine(ByteCodec.toBytes(""))};
}
