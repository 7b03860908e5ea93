/*
 * Passes bytes to CachedDeferredBytes; createBytes returns the inherited decode of a literal.
 */
package unnamed;

final class DeferredBytesD extends CachedDeferredBytes {

	DeferredBytesD(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return decode("");
	}
}
