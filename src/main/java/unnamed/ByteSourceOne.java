package unnamed;

final class ByteSourceOne extends CachedDeferredBytes {

    ByteSourceOne(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
