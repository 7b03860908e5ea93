package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Dialog with a title, a message and an OK button that only closes it.
 */
public class ErrorDialogFragment extends TextDialogFragment {

    public static ErrorDialogFragment newInstance(String title, String message) {
        return withText(new ErrorDialogFragment(), title, message);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No listener is passed, so tapping OK has no effect beyond closing the dialog.
        return textDialog().setPositiveButton(android.R.string.ok, null).create();
    }
}
