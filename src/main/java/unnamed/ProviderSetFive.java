/*
 * Holds a static two-element ByteCodec array, a ProviderSix then a ProviderSeven, each built from
 * decoded bytes.
 */
package unnamed;

final class ProviderSetFive {
    static final ByteCodec[] providers = {new ProviderSix(ByteCodec.decode("")), new ProviderSeven(ByteCodec.decode(""))};
}
