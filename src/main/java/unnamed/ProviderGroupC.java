/*
 * Builds a static array of two ByteCodec entries, decoding each constructor argument when this
 * class is first initialized.
 */
package unnamed;

final class ProviderGroupC {

	static final ByteCodec[] entries = {
		new DeferredBytesB(ByteCodec.decode("")),
		new DeferredBytesC(ByteCodec.decode(""))
	};
}
