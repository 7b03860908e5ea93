/*
 * Builds a static array with one ByteCodec entry, decoding its constructor argument when this
 * class is first initialized.
 */
package unnamed;

final class ProviderGroupB {

	static final ByteCodec[] entries = {
		new DeferredBytesF(ByteCodec.decode(""))
	};
}
