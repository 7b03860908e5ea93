package unnamed;

final class ByteSourceDefault extends CachedDeferredBytes {

    ByteSourceDefault(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
