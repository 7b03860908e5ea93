/*
 * Passes its key to the superclass and produces its bytes by decoding an inline string.
 */
package unnamed;

final class InlineBytesSourceA extends CachedDeferredBytes {

	InlineBytesSourceA(byte[] key) {
		super(key);
	}

	@Override
	protected byte[] createBytes() {
		return ByteCodec.decode("");
	}
}
