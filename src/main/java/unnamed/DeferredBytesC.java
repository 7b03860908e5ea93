/*
 * Produces its bytes for the weak cache by calling decode each time the cached copy is gone.
 */
package unnamed;

final class DeferredBytesC extends CachedDeferredBytes {

	DeferredBytesC(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] createBytes() {
		return decode("");
	}
}
