package unnamed;

final class ProviderSetTwo {
    static final ByteCodec[] providers = {new ProviderThree(ByteCodec.toBytes("")), new ProviderFour(ByteCodec.toBytes(""))};
}
