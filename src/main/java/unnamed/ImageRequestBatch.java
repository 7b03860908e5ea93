package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import android.graphics.Bitmap;

import java.util.LinkedList;

/**
 * Shares one image request among all containers that ask for the same image.
 */
class ImageRequestBatch {

    final LinkedList<ImageContainer> containers;
    Bitmap bitmap;
    /**
     * Holds null on success; BatchDeliveryTask treats a non-null value as failure.
     */
    private VolleyError result;

    private final Request<?> request;

    final ImageLoader loader;

    public ImageRequestBatch(ImageLoader imageLoader, Request<?> request,
                             ImageContainer container) {
        loader = imageLoader;
        containers = new LinkedList<>();
        this.request = request;
        containers.add(container);
    }

    public VolleyError getResult() {
        return result;
    }

    public void setResult(VolleyError result) {
        this.result = result;
    }

    public void addContainer(ImageContainer container) {
        this.containers.add(container);
    }

    /**
     * Detaches the container requesting the image from the request batch.
     *
     * @param container Container to be removed
     * @return <code>true</code> if there are no more containers tied to the active request
     */
    public boolean removeContainer(ImageContainer container) {
        // Removing an absent container changes nothing, but the empty check still runs.
        containers.remove(container);
        if (containers.size() == 0) {
            // The network request is cancelled only when the last container leaves.
            request.cancel();
            return true;
        }
        return false;
    }
}
