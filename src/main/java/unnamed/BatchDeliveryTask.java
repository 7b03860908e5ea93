/*
 * Hands each pending batch in the loader to its containers' listeners, skipping containers without
 * one, then empties the loader's batch map and nulls its deliveryTask field.
 */
package unnamed;

class BatchDeliveryTask implements Runnable {
    final ImageLoader loader;

    BatchDeliveryTask(ImageLoader loader){
        this.loader = loader;
    }

    @Override
    public void run() {
        for (ImageRequestBatch batch : loader.batches.values()) {
            for (ImageContainer containerInBatch : batch.containers) {
                if (containerInBatch.listener != null) {
                    // A null result marks success: the bitmap is copied into the container before
                    // onResponse. Otherwise the stored error goes to onError.
                    if (batch.getResult() == null) {
                        containerInBatch.bitmap = batch.bitmap;
                        containerInBatch.listener.onResponse(containerInBatch, false);
                    } else {
                        containerInBatch.listener.onError(batch.getResult());
                    }
                }
            }
        }
        loader.batches.clear();
        loader.deliveryTask = null;
    }
}
