/*
 * Hosts every screen of the app in content_frame and swaps fragments there: the login screen
 * first, then the e-care web, shop locator or settings screens reached through the static show
 * helpers. The drawer menu is loaded by starting MenuItemsService with a result receiver wrapping
 * a MenuItemsApiCallback for this activity. Leaving, through finish or a destroy that is not a
 * configuration change, clears the session, cookies and stored shop locator preferences and starts
 * LogoutService. isResumed exposes foreground state to outside callers.
 */
package com.landeto.ecare.presentation.activity;

import android.content.Intent;
import android.os.Bundle;

import com.landeto.ecare.R;
import com.landeto.ecare.access.response.LandetoResultReceiver;
import com.landeto.ecare.services.LogoutService;
import com.landeto.ecare.services.MenuItemsService;

import unnamed.BaseFragment;
import unnamed.BurgerMenuListener;
import unnamed.CookieSession;
import unnamed.DrawerMenuListener;
import unnamed.EcareWebFragment;
import unnamed.LoginFragment;
import unnamed.MenuItemsApiCallback;
import unnamed.MenuClickListener;
import unnamed.NavigationDrawerListener;
import unnamed.ReloadListener;
import unnamed.SessionData;
import unnamed.SessionManager;
import unnamed.SessionPrefs;
import unnamed.SettingsFragment;
import unnamed.ShopLocatorFragment;

/**
 * Main activity of the application. It manages data session, loads content fragment, and menu items.
 */
public class MainActivity extends BaseDrawerActivity implements ReloadListener, BurgerMenuListener {

	/**
	 * True between onResume and onPause, and read through isActivityResumed.
	 */
	private boolean isResumed;

	private void showLogin(Bundle savedInstanceState) {
		logger.debug("showLogin()");
		// After recreation the fragment manager restores the existing content fragment, so adding
		// here would stack a second LoginFragment.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.content_frame, new LoginFragment())
					.commit();
		}
	}

	private void requestBurgerMenu(boolean renewContent) {
		logger.debug("initiateBurgerMenuRequest()");
		// The result arrives through MenuItemsApiCallback once MenuItemsService replies; the
		// progress dialog is shown only when the content is being renewed.
		LandetoResultReceiver receiver = new LandetoResultReceiver<>(new MenuItemsApiCallback(this));
		if (renewContent) {
			progressHelper.showProgressDialog(getSupportFragmentManager());
		}
		Intent intent = new Intent(this, MenuItemsService.class);
		intent.putExtra("result.receiver", receiver);
		startService(intent);
	}

	private void logout() {
		logger.debug("logout()");
		Intent logoutIntent = new Intent(this, LogoutService.class);
		startService(logoutIntent);
	}

	/**
	 * Called from finish and from onDestroy when the activity is not changing configuration; local
	 * session and cookies are cleared before LogoutService is started.
	 */
	private void clearAppData() {
		logger.debug("clearAppData()");
		SessionManager.getInstance().clearSession();
		new CookieSession().clearCookies();
		logout();
		SessionPrefs.getInstance().remove("shop.type.key");
		SessionPrefs.getInstance().remove("shop.city.key");
		SessionPrefs.getInstance().remove("shop.schedule");
		SessionPrefs.getInstance().remove("filter.tag");
	}

	private void displayShopLocatorFragment() {
		logger.debug("displayShopLocatorFragment()");
		// Compares simple class names of the current content fragment, so selecting the shop
		// locator while it is showing keeps the existing fragment. The cast requires content_frame
		// to hold a BaseFragment.
		String currentName = ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame)).getClass().getSimpleName();
		if (!currentName.equals(ShopLocatorFragment.class.getSimpleName())) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.content_frame, new ShopLocatorFragment())
					.commit();
		}
	}

	private void displayHome() {
		logger.debug("displayHome()");
		SessionManager sessionManager = SessionManager.getInstance();
		String currentName;
		// Logged-in users always get a fresh EcareWebFragment built from the current session,
		// while others get the login screen unless it is already shown.
		if (sessionManager.isLoggedIn()) {
			displayECareFragment(sessionManager.toSessionData());
		} else {
			currentName = ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame)).getClass().getSimpleName();
			if (!currentName.equals(LoginFragment.class.getSimpleName())) {
				getSupportFragmentManager().beginTransaction()
						.replace(R.id.content_frame, new LoginFragment())
						.commit();
			}
		}
	}

	private void displayECareFragment(SessionData sessionData) {
		logger.debug("displayECareFragment()");
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, EcareWebFragment.newInstance(sessionData, false))
				.commit();
	}

	private void displaySettings() {
		logger.debug("displaySettings()");
		SettingsFragment settingsFragment = new SettingsFragment();
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, settingsFragment)
				.commit();
	}


	/* Implementation of ReloadListener interface */

	@Override
	public void onMissingInternetError() {
		logger.debug("onMissingInternetError()");
		// finish clears app data, so the restarted MainActivity has no session and its onCreate
		// adds the login screen.
		finish();
		startActivity(new Intent(this, MainActivity.class));
	}


	/* Implementation of BurgerMenuListener interface */

	@Override
	public void onTriggerRequest(boolean renewContent) {
		logger.debug("onTriggerRequest(shouldDisplayProgress = %b)", renewContent);
		requestBurgerMenu(renewContent);
	}


	/* Implementation of BaseDrawerActivity abstract methods */

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	protected MenuClickListener createDrawerMenuListener() {
		return new DrawerMenuListener(this, null);
	}

	public void populateMenu() {
		logger.debug("populateMenu()");
		// Requests only when the menu has at most two groups: for example, 2 groups triggers a
		// request with a progress dialog and 5 does nothing. It also skips when the adapter is not
		// yet built.
		if (drawerAdapter != null && drawerAdapter.getGroupCount() <= 2) {
			requestBurgerMenu(true);
		}
	}

	public void deleteOldMenuItems() {
		logger.debug("deleteOldMenuItems()");
		// Needs onCreate to have run, since drawerAdapter is created there.
		drawerAdapter.clear();
	}


	/* Static accessors to manage UI flow */

	public static void showShopLocatorFragment(MainActivity mainActivity) {
		mainActivity.displayShopLocatorFragment();
	}

	public static void showSettings(MainActivity mainActivity) {
		mainActivity.displaySettings();
	}

	public static void showECareFragment(MainActivity mainActivity, SessionData sessionData) {
		mainActivity.displayECareFragment(sessionData);
	}

	public static void showHome(MainActivity mainActivity) {
		mainActivity.displayHome();
	}

	public static boolean isActivityResumed(MainActivity mainActivity) {
		// Reads the private flag for code that holds a MainActivity reference.
		return mainActivity.isResumed;
	}


	/* Life cycle methods */

	@Override
	public void finish() {
		super.finish();
		logger.debug("finish()");
		// Every finish path, including back at the root and onMissingInternetError, clears app
		// data here.
		clearAppData();
	}

	@Override
	public void onBackPressed() {
		logger.debug("onBackPressed()");
		int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
		// With back stack entries the current fragment handles back navigation itself, and only at
		// the root does the activity close.
		if (backStackEntryCount > 0) {
			((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame)).navigateBack();
		} else {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showLogin(savedInstanceState);
		// Runs after BaseDrawerActivity.onCreate has assigned drawerLayout.
		drawerLayout.setDrawerListener(new NavigationDrawerListener(this, null));
	}

	@Override
	protected void onResume() {
		super.onResume();
		isResumed = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isResumed = false;
		// Dismisses any menu-loading dialog and closes the drawer so neither stays open while the
		// activity is in the background.
		progressHelper.hideProgressDialog();
		drawerLayout.closeDrawers();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A configuration change such as a rotation recreates the activity and keeps the session.
		if (!isChangingConfigurations()) {
			clearAppData();
		}
	}

}
