/*
 * Holds a static two-element ByteCodec array, a ProviderOne then a ProviderTwo, each built from
 * decoded bytes.
 */
package unnamed;

final class ProviderSetOne {
    static final ByteCodec[] providers = {new ProviderOne(ByteCodec.decode("")), new ProviderTwo(ByteCodec.decode(""))};
}
