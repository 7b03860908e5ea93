package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.landeto.ecare.R;

/**
 * Asks to turn on location services. The settings button reports to the target fragment
 * (PhoneSettingsListener); Cancel only closes the dialog.
 */
public class LocationDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public static LocationDialogFragment newInstance(String title, String message) {
        LocationDialogFragment fragment = new LocationDialogFragment();
        Bundle args = new Bundle();
        args.putString("dialog.title", title);
        args.putString("dialog.message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("dialog.title"))
                .setMessage(getArguments().getString("dialog.message"))
                .setPositiveButton(R.string.settings_settings, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((PhoneSettingsListener) getTargetFragment()).onPhoneSettingsSelected2();
    }
}
