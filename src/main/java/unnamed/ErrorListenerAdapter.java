package unnamed;

/**
 * Routes a request error to the image loader, tagged with the image key.
 */
class ErrorListenerAdapter  implements ErrorCallback {

    final ImageLoader callback;
    final String key;

    ErrorListenerAdapter(ImageLoader callback, String key) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onErrorResponse(DownloadException error) {
        callback.onGetImageError(key, error);
    }
}
