package unnamed;

import java.lang.ref.WeakReference;

abstract class CachedDeferredBytes extends ByteCodec {

	private static final WeakReference<byte[]> emptyRef =
			new WeakReference<>(null);

	private WeakReference<byte[]> cachedBytes =
			emptyRef;

	CachedDeferredBytes(byte[] bytes) {
		super(bytes);
	}

	// Rebuilds the bytes only when the weakly held copy has been collected.
	@Override
	byte[] getBytes() {
		synchronized (this) {
			byte[] bytes = cachedBytes.get();
			if (bytes == null) {
				cachedBytes = new WeakReference<>(bytes = createBytes());
			}
			return bytes;
		}
	}

	protected abstract byte[] createBytes();
}
