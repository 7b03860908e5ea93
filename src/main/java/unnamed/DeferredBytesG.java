/*
 * Passes bytes to CachedDeferredBytes; createBytes returns the inherited decode of a literal.
 */
package unnamed;

final class DeferredBytesG extends CachedDeferredBytes {

	DeferredBytesG(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return decode("");
	}
}
