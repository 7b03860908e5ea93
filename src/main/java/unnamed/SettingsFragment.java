/*
 * Settings screen whose radio group chooses the app language by child position, which matches the
 * Language ids. When the view is created, the button for the stored code is checked before
 * LanguageCheckedListener is attached. That listener records the new code and opens a confirmation
 * dialog targeting this fragment. onLanguageChanged stores the recorded code and onAppModeChanged
 * does not; both finish the activity.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.landeto.ecare.R;

public class SettingsFragment extends BaseToolbarFragment implements LanguageChangeListener,
    AppModeListener {

  private RadioGroup languageGroup;
  /**
   * Set by LanguageCheckedListener and written to preferences in onLanguageChanged.
   */
  String selectedLanguage;

  void showCloseAppDialog(boolean isAppModeChange) {
    log.debug("showCloseAppDialog()");
    // isAppModeChange is passed to the dialog so it can tell a mode change from a language change.
    ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.newInstance(getString(R.string.settings_dialog_title),
        getString(R.string.settings_dialog_text),
        isAppModeChange);
    // Setting this fragment as the target lets the dialog call back into it.
    confirmDialog.setTargetFragment(this, 0);
    confirmDialog.show(getFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
  }

  /**
   * An index outside the children's range checks no button.
   */
  private void selectChildWithIndex(int index) {
    log.debug("selectChildWithIndex(index = %d)", index);
    for (int i = 0; i < languageGroup.getChildCount(); i++) {
      if (index == i) {
        ((RadioButton) languageGroup.getChildAt(i)).setChecked(true);
      }
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_settings;
  }

  @Override
  protected int getToolbarLayoutId() {
    return R.id.settings_toolbar;
  }

  @StyleRes
  @Override
  protected int getThemeResId() {
    return R.style.SettingsTheme;
  }

  /**
   * Returns 0, the English position, when no button is checked.
   */
  final int getIndexOfCheckedChild() {
    log.debug("getIndexOfCheckedChild()");
    for (int i = 0; i < languageGroup.getChildCount(); i++) {
      if (((RadioButton) languageGroup.getChildAt(i)).isChecked()) {
        return i;
      }
    }

    return 0;
  }

  private void exitApp() {
    log.debug("exitApp()");
    getActivity().finish();
  }

  @Override
  public void onLanguageChanged() {
    log.debug("onLanguageChanged()");
    // Holds the code recorded by LanguageCheckedListener.
    SessionPrefs.getInstance().putString("selected.language.key", selectedLanguage);
    log.debug("selectedLanguage: " + selectedLanguage);
    exitApp();
  }

  @Override
  public void onAppModeChanged() {
    log.debug("onAppModeChanged()");
    exitApp();
  }

  @Override
  public void onResume() {
    super.onResume();
    setToolbarTitle(R.string.settings_settings);
    addBurgerButton();
  }

  @Override
  public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(rootView, savedInstanceState);

    languageGroup = (RadioGroup) rootView.findViewById(R.id.settings_radio_group);

    // A missing or unknown stored code maps to English (0). The button is checked before the
    // listener is attached, so restoring the saved choice does not open the dialog.
    int languageId = Language.getIdForCode(SessionPrefs.getInstance().getString("selected.language.key"));
    selectChildWithIndex(languageId);
    languageGroup.setOnCheckedChangeListener(new LanguageCheckedListener(this));
  }
}
