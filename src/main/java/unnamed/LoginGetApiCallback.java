/*
 * Handles the first step of the login screen's session setup. On success it saves the returned
 * tokens and immediately starts the language change, leaving loginGetInFlight set so
 * ChangeLanguageCallback clears it. Both failure paths clear the flag and hide the dialog if the
 * fragment is resumed; only a missing connection also shows a toast.
 */
package unnamed;

import com.landeto.ecare.R;
import com.landeto.ecare.access.response.model.LoginError;
import com.landeto.ecare.access.response.model.LoginGetResponse;
import com.landeto.ecare.model.login.LoginTokens;

class LoginGetApiCallback extends ApiCallback<LoginGetResponse, LoginError> {

  final LoginFragment fragment;

  LoginGetApiCallback(LoginFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  protected void onNoInternet() {
    LOG.debug("onMissingInternetConnection()");
    fragment.loginGetInFlight = false;
    fragment.showErrorToast(R.string.error);

    if (fragment.isResumed()) {
      fragment.progressHelper.hideProgressDialog();
    }
  }

  @Override
  public void onError(LoginError error) {
    LOG.debug("onRequestFailed()");
    fragment.loginGetInFlight = false;

    if (fragment.isResumed()) {
      fragment.progressHelper.hideProgressDialog();
    }
  }

  @Override
  public void onSuccess(LoginGetResponse data) {
    LOG.debug("onRequestSuccessful()");
    LoginTokens tokens = data.getLoginTokens();
    // Must happen before startLanguageChange, which reads the tokens back from SessionPrefs.
    SessionPrefs.getInstance().saveTokens(tokens);
    LOG.debug("init jsession id received");

    fragment.startLanguageChange();
  }
}
