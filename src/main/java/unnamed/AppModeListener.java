package unnamed;

/**
 * Told when the user confirms a new app mode.
 */
public interface AppModeListener {

    /**
     * Called on the target fragment when OK is pressed in ConfirmDialogFragment.
     */
    void onAppModeChanged();
}
