/*
 * Produces its bytes for the weak cache by calling decode each time the cached copy is gone.
 */
package unnamed;

final class DeferredBytesB extends CachedDeferredBytes {

	DeferredBytesB(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return decode("");
	}
}
