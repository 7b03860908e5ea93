package unnamed;

final class ProviderSetFive {
    static final ByteCodec[] providers = {new ProviderSix(ByteCodec.toBytes("")), new ProviderSeven(ByteCodec.toBytes(""))};
}
