/*
 * Subclass of CachedDeferredBytes that forwards its constructor bytes to the superclass.
 */
package unnamed;

final class EmptyByteBlockB extends CachedDeferredBytes {
    EmptyByteBlockB(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
