package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;

import java.util.HashMap;

/**
 * Groups image requests by cache key and delivers their results in batches on the main thread.
 */
public class ImageLoader {

    /**
     * Batches whose request is on the network, by cache key.
     */
    final HashMap<String, ImageRequestBatch> inFlightBatches = new HashMap<>();

    /**
     * Batches waiting for their request to start, by cache key.
     */
    final HashMap<String, ImageRequestBatch> pendingBatches = new HashMap<>();

    /**
     * Finished batches waiting for BatchDeliveryTask, by cache key.
     */
    final HashMap<String, ImageRequestBatch> batches = new HashMap<>();

    /**
     * The scheduled delivery, or null when none is pending.
     */
    Runnable deliveryTask;

    /**
     * Bound to the main looper, so deliveries always run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Marks the in-flight batch for the key as failed and schedules its delivery.
     */
    void onGetImageError(String cacheKey, VolleyError error) {
        // An unknown key is ignored. Removing the entry ends the batch's in-flight state.
        ImageRequestBatch batch = inFlightBatches.remove(cacheKey);
        if (batch != null) {
            batch.setResult(error);
            batches.put(cacheKey, batch);
            // While a delivery is already scheduled, later results join the same batches map and
            // no second task is posted.
            if (deliveryTask == null) {
                deliveryTask = new BatchDeliveryTask(this);
                handler.post(deliveryTask);
            }
        }
    }
}
