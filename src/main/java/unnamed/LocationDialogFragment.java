package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.landeto.ecare.R;

/**
 * Asks to turn on location services. The settings button reports to the target fragment
 * (PhoneSettingsListener); Cancel only closes the dialog.
 */
public class LocationDialogFragment extends TextDialogFragment implements DialogInterface.OnClickListener {

    public static LocationDialogFragment newInstance(String title, String message) {
        return withText(new LocationDialogFragment(), title, message);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return textDialog()
                .setPositiveButton(R.string.settings_settings, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /**
     * Only the settings button reaches here, because Cancel has no listener. The target fragment
     * must implement PhoneSettingsListener. Any other fragment fails the cast, and a missing
     * target throws.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((PhoneSettingsListener) getTargetFragment()).onPhoneSettingsSelected();
    }
}
