package unnamed;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * Base of the app's dialogs: a title and a message, kept in the arguments so they survive
 * recreation.
 */
abstract class TextDialogFragment extends DialogFragment {

    /**
     * Call on a new fragment: it replaces any arguments set before, and the keys must match
     * textDialog's.
     */
    static <T extends TextDialogFragment> T withText(T fragment, String title, String message) {
        Bundle args = new Bundle();
        args.putString("dialog.title", title);
        args.putString("dialog.message", message);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs withText to have run first; a fragment without arguments gets null from getArguments
     * and throws here.
     */
    AlertDialog.Builder textDialog() {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("dialog.title"))
                .setMessage(getArguments().getString("dialog.message"));
    }
}
