/*
 * Builds a modal progress dialog with no title from the simple_progress_dialog layout; touches
 * outside it do not cancel it.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.landeto.ecare.R;

public class ProgressDialogFragment extends DialogFragment {

    public static final String TAG = ProgressDialogFragment.class.getSimpleName();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.simple_progress_dialog, null, false);

        Dialog dialog = new Dialog(getActivity(), R.style.NoTitleDialog);
        dialog.setContentView(contentView);
        // Touches outside are blocked here; ProgressDialogHelper turns off back-press cancelling
        // with setCancelable.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }
}
