package unnamed;

final class ProviderSetOne {
    static final ByteCodec[] providers = {new ProviderOne(ByteCodec.toBytes("")), new ProviderTwo(ByteCodec.toBytes(""))};
}
