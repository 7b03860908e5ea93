/*
 * Builds a static array of two ByteCodec entries, decoding each constructor argument when this
 * class is first initialized.
 */
package unnamed;

final class ProviderGroupD {

	static final ByteCodec[] entries = {
		new DeferredBytesG(ByteCodec.decode("")),
		new DeferredBytesH(ByteCodec.decode(""))
	};
}
