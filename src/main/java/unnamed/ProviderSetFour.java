/*
 * Holds a static one-element ByteCodec array containing a single ProviderFive built from decoded
 * bytes.
 */
package unnamed;

final class ProviderSetFour {
    static final ByteCodec[] providers = {new ProviderFive(ByteCodec.decode(""))};
}
