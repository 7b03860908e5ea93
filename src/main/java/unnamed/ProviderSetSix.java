/*
 * Holds a static two-element ByteCodec array, a ProviderEight then a ProviderNine, each built from
 * decoded bytes.
 */
package unnamed;

final class ProviderSetSix {
    static final ByteCodec[] providers = {new ProviderEight(ByteCodec.decode("")), new ProviderNine(ByteCodec.decode(""))};
}
