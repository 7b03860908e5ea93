package unnamed;

/**
 * Single action callback with no arguments and no result.
 */
public interface PhoneSettingsListener {

    void onPhoneSettingsSelected2();
}
