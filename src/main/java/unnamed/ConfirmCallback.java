/*
 * Declares a single no-argument callback, onConfirm, returning nothing.
 */
package unnamed;

public interface ConfirmCallback {

    void onConfirm();
}
