package unnamed;

/**
 * Told when there is no internet connection; the host then reloads itself.
 */
public interface ReloadListener {
    void onMissingInternetError();
}
