package unnamed;

/**
 * Told when the user picks the phone settings in the location services dialog.
 */
public interface PhoneSettingsListener {

    void onPhoneSettingsSelected();
}
