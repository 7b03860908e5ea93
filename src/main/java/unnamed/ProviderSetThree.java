package unnamed;

final class ProviderSetThree {
    static final ByteCodec[] providers = {new BlobEntryOne(ByteCodec.toBytes("")), new BlobEntryTwo(ByteCodec.toBytes(""))};
}
