/*
 * Builds a static array of two ByteCodec entries, decoding each constructor argument when this
 * class is first initialized.
 */
package unnamed;

final class ProviderGroupF {

	static final ByteCodec[] entries = {
		new DeferredBytesK(ByteCodec.decode("")),
		new DeferredBytesL(ByteCodec.decode(""))
	};
}
