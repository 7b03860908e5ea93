package unnamed;

/**
 * Called to reapply the chosen language after a reload.
 */
public interface ReloadListener {
    void onMissingInternetError();
}
