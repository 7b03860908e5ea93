/*
 * Turns a radio-button change in SettingsFragment into a language code, treating the checked
 * child's position as the Language id. It stores the code in selectedLanguage and opens the
 * confirmation dialog as a language change rather than a mode change.
 */
package unnamed;

import android.widget.RadioGroup;

class LanguageCheckedListener implements RadioGroup.OnCheckedChangeListener {

  final SettingsFragment fragment;

  LanguageCheckedListener(SettingsFragment settingsFragment) {
    fragment = settingsFragment;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    int index = fragment.getIndexOfCheckedChild();
    fragment.selectedLanguage = Language.getCodeForId(index);
    fragment.showCloseAppDialog(false);
  }
}
