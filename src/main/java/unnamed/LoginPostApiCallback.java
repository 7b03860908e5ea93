/*
 * Handles the result of the credentials POST started by LoginFragment.startLogin. Every outcome
 * clears loginPostInFlight. On success the response is stored in SessionManager, the drawer's old
 * items are deleted, and the login screen is replaced by the signed-in web page built from the
 * response. Errors either open the registration page or toast a message.
 */
package unnamed;

import android.widget.Toast;

import com.landeto.ecare.R;
import com.landeto.ecare.access.response.model.LoginError;
import com.landeto.ecare.access.response.model.LoginPostResponse;
import com.landeto.ecare.presentation.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

class LoginPostApiCallback extends ApiCallback<LoginPostResponse, LoginError> {

  final LoginFragment fragment;

  LoginPostApiCallback(LoginFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  protected void onNoInternet() {
    LOG.debug("onMissingInternetConnection()");
    fragment.loginPostInFlight = false;
    fragment.showErrorToast(R.string.login_dialog_title);

    if (fragment.isResumed()) {
      fragment.progressHelper.hideProgressDialog();
    }
  }

  @Override
  public void onError(LoginError error) {
    LOG.debug("onRequestFailed()");
    fragment.loginPostInFlight = false;

    if (fragment.isResumed()) {
      fragment.progressHelper.hideProgressDialog();
    }

    // LoginError codes are compared with a string resource id. In the registration case, the error
    // message is used as the address of the page to open.
    if (error.getErrorCode() == R.string.login_registration_error) {
      String cookieString = SessionPrefs.getInstance().loadTokens().getCookieHeader();
      List<String> cookies = new ArrayList<String>();
      cookies.add(cookieString);
      SessionData data = new SessionData(cookies, error.getErrorMessage());
      fragment.displayRegister(data);

    } else {
      // Toast.makeText with an int treats it as a string resource id, so the error code must name
      // a string.
      Toast.makeText(fragment.getActivity(), error.getErrorCode(), Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public void onSuccess(LoginPostResponse data) {
    LOG.debug("onRequestSuccessful()");
    LOG.debug("redirectURL: " + data.getStatus());
    fragment.loginPostInFlight = false;

    if (fragment.isResumed()) {
      fragment.progressHelper.hideProgressDialog();
    }

    SessionManager.getInstance().storeLoginResponse(data);
    // The drawer is emptied so that its next opening loads the signed-in menu.
    ((MainActivity) fragment.getActivity()).deleteOldMenuItems();

    SessionData urlData = new SessionData(data);
    fragment.showECareFragment(urlData);
  }
}
