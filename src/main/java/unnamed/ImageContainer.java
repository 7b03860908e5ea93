/*
 * Holds the bitmap for one image request and lets its caller withdraw from that request. cancel()
 * looks up the request's cache key first in the loader's in-flight batches and then in its pending
 * batches. It removes this container from the batch it finds and drops that batch from its map
 * once no containers remain in it.
 */
package unnamed;

import android.graphics.Bitmap;

public class ImageContainer {
  final ImageLoader loader;
  Bitmap bitmap;
  private final String requestUrl;
  private final String cacheKey;
  final ImageListener listener;

  public ImageContainer(ImageLoader imageLoader, Bitmap bitmap, String requestUrl, String cacheKey, ImageListener listener) {
    this.loader = imageLoader;
    this.bitmap = bitmap;
    this.requestUrl = requestUrl;
    this.cacheKey = cacheKey;
    this.listener = listener;
  }

  public void cancel() {
    if (listener == null) {
      return;
    }

    ImageRequestBatch request = loader.inFlightBatches.get(cacheKey);
    ImageRequestBatch pendingRequest;
    if (request != null) {
      // The in-flight path trusts removeContainer's boolean to decide removal, while the pending
      // path below counts the remaining containers itself.
      boolean canceled = request.removeContainer(this);
      if (canceled) {
        loader.inFlightBatches.remove(cacheKey);
      }
    } else {
      pendingRequest = loader.pendingBatches.get(cacheKey);
      if (pendingRequest != null) {
        pendingRequest.removeContainer(this);

        if (pendingRequest.containers.size() == 0) {
          loader.pendingBatches.remove(cacheKey);
        }
      }
    }
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  public String getRequestUrl() {
    return requestUrl;
  }
}
