/*
 * Login screen that, on each resume, runs a two-step session setup. First a GET through
 * LoginGetService, whose callback saves session tokens and starts ChangeLanguageService with the
 * stored language; then that service's callback reloads the burger menu. The login button posts
 * the typed credentials and those tokens to LoginPostService. The two in-flight flags, written by
 * the callbacks, block new requests while either is pending and make onResume re-show the progress
 * dialog. The create-account and forgot-password links open the web fragment with the saved cookie
 * header.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.landeto.ecare.R;
import com.landeto.ecare.access.response.LandetoResultReceiver;
import com.landeto.ecare.model.login.Credentials;
import com.landeto.ecare.model.login.LoginTokens;
import com.landeto.ecare.presentation.activity.MainActivity;
import com.landeto.ecare.services.ChangeLanguageService;
import com.landeto.ecare.services.LoginGetService;
import com.landeto.ecare.services.LoginPostService;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LoginFragment extends BaseToolbarFragment implements View.OnClickListener {

  private EditText usernameInput;
  private EditText passwordInput;
  /**
   * Package-private so CredentialsTextWatcher can enable and disable it.
   */
  Button loginButton;

  /**
   * Created once in onCreate; each request wraps the same instance in a new LandetoResultReceiver.
   */
  private LoginGetApiCallback loginGetCallback;
  private LoginPostApiCallback loginPostCallback;
  private ChangeLanguageCallback changeLanguageCallback;

  /**
   * Set from the recover-password result in onActivityResult and read in onViewCreated, which
   * shows the dialog once and clears the flag.
   */
  private boolean redirectFromForgotPassword;

  /**
   * loginGetInFlight stays true from the GET through the language change that follows it, because
   * the GET callback clears it only on failure and ChangeLanguageCallback clears it on every
   * outcome.
   */
  boolean loginGetInFlight = false;
  boolean loginPostInFlight = false;

  /**
   * Assigned in onAttach by casting the activity, so a host that does not implement
   * BurgerMenuListener makes attaching throw ClassCastException.
   */
  private BurgerMenuListener burgerMenuListener;

  /**
   * Resolved on each resume by loadSelectedLanguage and sent by startLanguageChange.
   */
  private String language;

  private void handleForgotPasswordRedirect(Intent data) {
    log.debug("handleForgotPasswordRedirect()");
    // A missing extra counts as false.
    redirectFromForgotPassword = data.getBooleanExtra("register.login.redirect.key", false);
  }

  private void tintEditText(View view, @ColorRes int colorRes) {
    log.debug("tintEditText()");
    // The background is wrapped so DrawableCompat can tint it on older platforms.
    // View.setBackground exists only from API 16 (Jelly Bean), hence the version check.
    final Drawable drawable = DrawableCompat.wrap(view.getBackground());
    DrawableCompat.setTint(drawable, getResources().getColor(colorRes));
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      view.setBackground(drawable);
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_login;
  }

  @Override
  protected int getToolbarLayoutId() {
    return R.id.login_toolbar;
  }

  void showECareFragment(SessionData urlData) {
    log.debug("displayECareFragment()");
    // No back-stack entry is added, so Back from the signed-in page cannot return to this login
    // screen.
    displayECareFragment(urlData, false, false);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((MainActivity) getActivity()).disableDrawer();
  }

  private void displayECareFragment(final SessionData urlData, final boolean addToBackStack,
      final boolean popBackStackOnRedirect) {
    final FragmentManager fragmentManager = getFragmentManager();
    // Nothing happens when the fragment has no FragmentManager, for example after it has been
    // detached.
    if (fragmentManager != null) {
      log.debug("displayECareFragment(urlData = %s, addToBackStack = %b, popBackStackOnRedirectToLogin=%b)",
          urlData.getUrlToLoad(), addToBackStack, popBackStackOnRedirect);
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(R.id.content_frame, EcareWebFragment.newInstance(urlData,
          popBackStackOnRedirect));
      if (addToBackStack) {
        transaction.addToBackStack(null);
      }
      transaction.commit();
    }
  }

  void displayRegister(SessionData urlData) {
    log.debug("displayRegister()");
    // Added to the back stack so Back returns to login. LoginPostApiCallback also calls this when
    // the server reports that registration is needed.
    displayECareFragment(urlData, true, true);
  }

  private void displayRecoverPassword(SessionData urlData) {
    log.debug("displayRecoverPassword(url = %s)", urlData.getUrlToLoad());
    EcareWebFragment f = EcareWebFragment.newInstance(urlData, true);
    // Request code 12345 is what onActivityResult matches to recognise this screen's result.
    f.setTargetFragment(this, 12345);
    getFragmentManager()
        .beginTransaction()
        .replace(R.id.content_frame, f)
        .addToBackStack(null)
        .commit();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    log.debug("onActivityResult(requestCode = %d, resultCode = %d, data = %s)", requestCode, resultCode,
        data);

    switch (requestCode) {
      // result of the recover password screen
      case 12345:
        handleForgotPasswordRedirect(data);
        break;

      default:
        break;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    burgerMenuListener = (BurgerMenuListener) activity;
  }

  @Override
  public void onClick(View view) {
    log.debug("login button click()");
    // The saved cookie header becomes the only entry of the list passed to the web screens. It is
    // built on every click, including the login button, which does not use it.
    String rawCookieString = SessionPrefs.getInstance().loadTokens().getCookieHeader();
    List<String> cookies = new ArrayList<>();
    cookies.add(rawCookieString);

    switch (view.getId()) {
      case R.id.login_button:
        hideKeyboard();
        startLogin();
        break;

      case R.id.login_create_one:
        // The page address is the production base URL string with the path resource appended.
        SessionData urlData = new SessionData(cookies,
            getString(R.string.base_url_prod) + getString(R.string.create_account_url));

        displayRegister(urlData);
        break;

      case R.id.login_forgot_password:
        urlData = new SessionData(cookies,
            getString(R.string.base_url_prod) + getString(R.string.forgot_password_url));

        displayRecoverPassword(urlData);
        break;

      default:
        break;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    loginGetCallback = new LoginGetApiCallback(this);
    loginPostCallback = new LoginPostApiCallback(this);
    changeLanguageCallback = new ChangeLanguageCallback(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Callbacks hide the dialog only while the fragment is resumed, so it is hidden here. onResume
    // shows it again if a request is still in flight.
    progressHelper.hideProgressDialog();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (loginGetInFlight || loginPostInFlight) {
      progressHelper.showProgressDialog(getFragmentManager());
    }

    addBurgerButton();
    loadSelectedLanguage();
    // Runs on every resume but is skipped while either request is pending.
    startLoginGet();
  }

  private void loadSelectedLanguage() {
    language = SessionPrefs.getInstance().getString("selected.language.key");
    if (TextUtils.isEmpty(language)) {
      // With nothing stored, the device locale's language code is used, such as "en" or "ur". It
      // is written back so the language change and the settings screen read the same value.
      language = Locale.getDefault().getLanguage();
    }
    SessionPrefs.getInstance().putString("selected.language.key", language);
  }

  private void startLoginGet() {
    if (!loginGetInFlight && !loginPostInFlight) {
      log.debug("initiateLoginInitiate()");
      // The flag is set before the service starts, so a second resume meanwhile does not send a
      // duplicate GET.
      loginGetInFlight = true;
      progressHelper.showProgressDialog(getFragmentManager());
      LandetoResultReceiver landetoResultReceiver = new LandetoResultReceiver(loginGetCallback);
      Intent loginGetIntent = new Intent(getActivity(), LoginGetService.class);
      loginGetIntent.putExtra("result.receiver", landetoResultReceiver);
      getActivity().startService(loginGetIntent);
    }
  }

  final void startLanguageChange() {
    log.debug("initiateLanguageChange()");
    LandetoResultReceiver landetoResultReceiver = new LandetoResultReceiver(changeLanguageCallback);
    // Reads the tokens that LoginGetApiCallback has just saved, so this must run after saveTokens.
    LoginTokens tokens = SessionPrefs.getInstance().loadTokens();

    log.debug("language: " + language);
    Intent changeLanguageIntent = new Intent(getActivity(), ChangeLanguageService.class);
    changeLanguageIntent.putExtra("language", language);
    changeLanguageIntent.putExtra("session.token", tokens);
    changeLanguageIntent.putExtra("result.receiver", landetoResultReceiver);
    getActivity().startService(changeLanguageIntent);
  }

  private void startLogin() {
    if (!loginGetInFlight && !loginPostInFlight) {
      log.debug("initiateLogin()");
      loginPostInFlight = true;

      if (isResumed()) {
        progressHelper.showProgressDialog(getFragmentManager());
      }

      LoginTokens tokens = SessionPrefs.getInstance().loadTokens();
      // Both fields are sent exactly as typed.
      Credentials credentials = new Credentials(usernameInput.getText().toString(), passwordInput.getText().toString());
      LandetoResultReceiver landetoResultReceiver = new LandetoResultReceiver(loginPostCallback);
      Intent loginPostIntent = new Intent(getActivity(), LoginPostService.class);
      loginPostIntent.putExtra("credentials", credentials);
      loginPostIntent.putExtra("session.token", tokens);
      loginPostIntent.putExtra("result.receiver", landetoResultReceiver);
      getActivity().startService(loginPostIntent);
    }
  }

  final void updateBurgerMenu() {
    log.debug("initiateBurgerMenu()");
    if (burgerMenuListener != null) {
      // false asks the host to reload the menu without a progress dialog.
      burgerMenuListener.onTriggerRequest(false);
    }
  }

  @Override
  public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(rootView, savedInstanceState);
    usernameInput = (EditText) rootView.findViewById(R.id.login_username);
    passwordInput = (EditText) rootView.findViewById(R.id.login_password);
    loginButton = (Button) rootView.findViewById(R.id.login_button);
    loginButton.setOnClickListener(this);
    rootView.findViewById(R.id.login_create_one).setOnClickListener(this);
    rootView.findViewById(R.id.login_forgot_password).setOnClickListener(this);

    // Each watcher watches one field and checks the other, so edits in either field update the
    // button.
    usernameInput.addTextChangedListener(new CredentialsTextWatcher(this, passwordInput));
    passwordInput.addTextChangedListener(new CredentialsTextWatcher(this, usernameInput));

    tintEditText(usernameInput, R.color.grey_dd);
    tintEditText(passwordInput, R.color.grey_dd);

    if (redirectFromForgotPassword) {
      ErrorDialogFragment.newInstance(getString(R.string.login_forgot_password_dialog_title),
          getString(R.string.login_forgot_password_dialog_message))
          .show(getFragmentManager(), ErrorDialogFragment.class.getSimpleName());
      // Cleared so a later rebuild of the view does not show the dialog again.
      redirectFromForgotPassword = false;
    }
  }
}
