/*
 * Passes bytes to CachedDeferredBytes; createBytes returns the inherited decode of a literal.
 */
package unnamed;

final class DeferredBytesE extends CachedDeferredBytes {

	DeferredBytesE(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return decode("");
	}
}
