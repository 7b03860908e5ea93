/*
 * Builds a static array of two ByteCodec entries, decoding each constructor argument when this
 * class is first initialized.
 */
package unnamed;

final class ProviderGroupE {

	static final ByteCodec[] entries = {
		new DeferredBytesI(ByteCodec.decode("")),
		new DeferredBytesJ(ByteCodec.decode(""))
	};
}
