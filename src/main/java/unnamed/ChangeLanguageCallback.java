/*
 * Handles the result of the language change that LoginFragment starts once the initial login GET
 * has saved its tokens. Every outcome clears loginGetInFlight, which stays set through both
 * requests, and hides the progress dialog if the fragment is resumed. Only success asks the host
 * to reload the burger menu.
 */
package unnamed;

import android.os.Parcelable;

import com.landeto.ecare.access.response.model.ServerError;

class ChangeLanguageCallback extends ApiCallback<Parcelable, ServerError> {

  final LoginFragment fragment;

  ChangeLanguageCallback(LoginFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  protected void onNoInternet() {
    LOG.debug("onMissingInternetConnection()");
    fragment.loginGetInFlight = false;

    if (fragment.isResumed()) {
      fragment.progressHelper.hideProgressDialog();
    }
  }

  @Override
  public void onSuccess(Parcelable data) {
    LOG.debug("onRequestSuccessful()");
    fragment.updateBurgerMenu();
    fragment.loginGetInFlight = false;

    if (fragment.isResumed()) {
      fragment.progressHelper.hideProgressDialog();
    }
  }

  @Override
  public void onError(ServerError error) {
    LOG.debug("onRequestFailed()");
    fragment.loginGetInFlight = false;

    if (fragment.isResumed()) {
      fragment.progressHelper.hideProgressDialog();
    }
  }
}
