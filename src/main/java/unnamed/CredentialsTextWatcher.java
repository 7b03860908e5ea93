/*
 * Keeps LoginFragment's login button enabled only while both credential fields are non-empty. One
 * instance is attached to each field and reads the other field, so typing in either one re-checks
 * the pair.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class CredentialsTextWatcher implements TextWatcher {

  final LoginFragment fragment;
  private EditText otherInput;

  CredentialsTextWatcher(LoginFragment fragment, EditText otherInput) {
    this.fragment = fragment;
    this.otherInput = otherInput;
  }

  @Override
  public void afterTextChanged(Editable s) {
    // do nothing
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // do nothing
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    String otherInputText = otherInput.getText().toString();
    boolean areValuesNotEmpty = new InputValidator().areNonEmpty(s.toString(), otherInputText);
    fragment.loginButton.setEnabled(areValuesNotEmpty);
  }
}
