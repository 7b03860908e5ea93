/*
 * Passes bytes to CachedDeferredBytes; createBytes returns the inherited decode of a literal.
 */
package unnamed;

final class DeferredBytesF extends CachedDeferredBytes {

	DeferredBytesF(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return decode("");
	}
}
