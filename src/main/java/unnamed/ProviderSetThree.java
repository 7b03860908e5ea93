/*
 * Holds a static ByteCodec array of BlobEntryOne and BlobEntryTwo, so CachedDeferredBytes
 * subclasses must be ByteCodec types.
 */
package unnamed;

final class ProviderSetThree {
    static final ByteCodec[] providers = {new BlobEntryOne(ByteCodec.decode("")), new BlobEntryTwo(ByteCodec.decode(""))};
}
