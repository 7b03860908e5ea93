package unnamed;

final class ByteSourceTwo extends CachedDeferredBytes {

    ByteSourceTwo(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
