/*
 * Builds a static array of two ByteCodec entries, decoding each constructor argument when this
 * class is first initialized.
 */
package unnamed;

final class ProviderGroupA {

	static final ByteCodec[] entries = {
		new DeferredBytesD(ByteCodec.decode("")),
		new DeferredBytesE(ByteCodec.decode(""))
	};
}
