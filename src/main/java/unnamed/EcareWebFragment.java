/*
 * Web fragment for the e-care site. It reads session data and a back-stack flag from its arguments
 * and sets session cookies on the web view before the first load. It then reacts to four watched
 * redirect paths. Redirects to the login pages clear the stored session and cookies, then return
 * to or open the login screen. Reaching the telco front page turns the web view's cookies into a
 * stored login response, and the shop locator path swaps in the shop locator screen. Back
 * navigation finishes the activity while logged in and otherwise uses the base behavior.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.webkit.CookieManager;

import com.landeto.ecare.R;
import com.landeto.ecare.access.response.model.LoginPostResponse;
import com.landeto.ecare.presentation.activity.MainActivity;

import java.util.Arrays;
import java.util.List;

public class EcareWebFragment extends BaseWebFragment {

    private SessionData loginData;

    private boolean popBackStackOnRedirect;

    /**
     * Data travels in the arguments bundle so it is restored when the system recreates the
     * fragment; loadFromArguments reads the same keys back.
     */
    public static EcareWebFragment newInstance(SessionData loginData,
                                               boolean popBackStackOnRedirectToLogin) {
        EcareWebFragment fragment = new EcareWebFragment();
        Bundle args = new Bundle();
        args.putSerializable("ecare.data", loginData);
        args.putBoolean("pop.back.stack.on.redirect.to.login", popBackStackOnRedirectToLogin);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadFromArguments() {
        log.debug("loadFromArguments()");
        // Arguments from newInstance are required: without them loginData stays null and is
        // dereferenced once the view is created.
        if (getArguments() != null) {
            loginData = (SessionData) getArguments().getSerializable("ecare.data");
            popBackStackOnRedirect = getArguments().getBoolean("pop.back.stack.on.redirect.to.login");
            log.debug("popBackStackOnRedirectToLogin: " + popBackStackOnRedirect);
        }
    }

    private void clearSession() {
        log.debug("clearSession()");
        SessionManager.getInstance().clearSession();
        cookieHelper.clearCookies();
        // The drawer is emptied so that its next opening loads the signed-out menu.
        ((MainActivity) getActivity()).deleteOldMenuItems();
    }

    private void showLoginScreen() {
        log.debug("showLoginScreen()");
        // Popping returns to the previous back-stack entry instead of creating a new
        // LoginFragment.
        if (popBackStackOnRedirect) {
            getFragmentManager().popBackStack();
        } else {
            getFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new LoginFragment()).commit();
        }
    }

    private void showShopLocatorScreen() {
        log.debug("showShopLocatorScreen()");
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.content_frame, new ShopLocatorFragment());
        ft.commit();
    }

    @Override
    protected void onRedirect(RedirectUrl url) {
        log.debug("onRedirect(url = %s)" + url);
        switch (url) {
            case LOGIN_URL:
                clearSession();
                showLoginScreen();
                break;
            // Result code 12345 with the "register.login.redirect.key" extra reports this redirect
            // to the target fragment, which whoever opened this fragment must have set.
            case LOGIN_URL_WITH_DIALOG_DISPLAY:
                clearSession();
                if (popBackStackOnRedirect) {
                    getFragmentManager().popBackStack();
                }
                Intent intent = new Intent();
                intent.putExtra("register.login.redirect.key", true);
                getTargetFragment().onActivityResult(12345,
                        Activity.RESULT_OK, intent);
                break;
            case TELCO_FRONT_URL:
                // Cookies are read for the full front-page URL, that is the base URL resource plus
                // the path, and split on spaces. Each item therefore keeps its separator: "a=1;
                // b=2" gives "a=1;" and "b=2".
                String cookies = CookieManager.getInstance().getCookie(RedirectUrl.TELCO_FRONT_URL.getFullUrl());
                log.error("cookies from webview received");
                List<String> sessionCookies = Arrays.asList(cookies.split(" "));
                SessionManager.getInstance().storeLoginResponse(new LoginPostResponse(RedirectUrl.TELCO_FRONT_URL.getFullUrl(), sessionCookies));
                // Replacing loginData makes later getPageUrl calls return the front-page URL.
                loginData = new SessionData(sessionCookies, RedirectUrl.TELCO_FRONT_URL.getFullUrl());
                break;
            case SHOP_LOCATOR_URL:
                showShopLocatorScreen();
                break;
            default:
                break;
        }

    }

    @Override
    public void navigateBack() {
        log.debug("onBackPressed()");
        // While logged in, back closes the whole activity instead of using the base back behavior.
        if (SessionManager.getInstance().isLoggedIn()) {
            log.error("onBackPressed -- session is valid");
            getActivity().finish();
        } else {
            log.error("onBackPressed -- session is NOT valid");
            super.navigateBack();
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ecare;
    }

    @Override
    protected void prepareSession() {
        log.debug("loadCookies()");
        cookieHelper = new CookieSession();
        // Without cookies the page loads with no session. cookieHelper is still created because
        // clearSession uses it.
        if (loginData.getSessionCookies() != null) {
            cookieHelper.setSessionCookies(webView, loginData.getUrlToLoad(), loginData.getSessionCookies());
            log.error("session cookies set");
        }
    }

    @Override
    protected int getWebViewId() {
        return R.id.web_view;
    }

    @Override
    protected String getPageUrl() {
        return loginData.getUrlToLoad();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFromArguments();

        // onRedirect runs when a clicked link's path matches any of these four targets.
        redirectUrls.add(RedirectUrl.LOGIN_URL);
        redirectUrls.add(RedirectUrl.LOGIN_URL_WITH_DIALOG_DISPLAY);
        redirectUrls.add(RedirectUrl.SHOP_LOCATOR_URL);
        redirectUrls.add(RedirectUrl.TELCO_FRONT_URL);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableJavascript();
    }

}
