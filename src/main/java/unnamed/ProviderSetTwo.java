/*
 * Holds a static two-element ByteCodec array, a ProviderThree then a ProviderFour, each built from
 * decoded bytes.
 */
package unnamed;

final class ProviderSetTwo {
    static final ByteCodec[] providers = {new ProviderThree(ByteCodec.decode("")), new ProviderFour(ByteCodec.decode(""))};
}
