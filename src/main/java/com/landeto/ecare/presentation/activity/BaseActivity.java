/*
 * Common base for the app's activities. On creation it applies the language saved in SessionPrefs,
 * or the device default, to the application resources. It then inflates the layout that the
 * subclass names through getLayoutId, and it logs each lifecycle callback.
 */
package com.landeto.ecare.presentation.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import java.util.Locale;

import unnamed.AppLogger;
import unnamed.SessionPrefs;

public abstract class BaseActivity extends AppCompatActivity {

	/**
	 * Created for each instance with getClass(), so log lines carry the concrete subclass name.
	 */
	public AppLogger logger = AppLogger.getLogger(getClass());

	protected abstract int getLayoutId();

	public void setupToolbar(Toolbar toolbar) {
		setSupportActionBar(toolbar);
	}

	/**
	 * Reads the saved language code, and when it is null or empty falls back to the current
	 * default locale's language. For example, nothing saved on a German device gives "de". The
	 * result is set as the JVM default and pushed into the application Resources.
	 */
	private void changeApplicationLanguage() {
		logger.debug("changeApplicationLanguage()");
		String language = SessionPrefs.getInstance().getString("selected.language.key");
		logger.debug("Forced language: " + language);
		if (TextUtils.isEmpty(language)) {
			language = Locale.getDefault().getLanguage();
		}
		logger.debug("Forced language: " + language);
		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getApplicationContext().getResources().updateConfiguration(config, null);
	}

	/* Life cycle methods */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logger.debug("onCreate()");
		// Runs before setContentView so that the layout is inflated with strings for the chosen
		// language.
		changeApplicationLanguage();
		setContentView(getLayoutId());
	}

	@Override
	protected void onStart() {
		super.onStart();
		logger.debug("onStart()");
	}

	@Override
	protected void onResume() {
		super.onResume();
		logger.debug("onResume()");
	}

	@Override
	protected void onPause() {
		super.onPause();
		logger.debug("onPause()");
	}

	@Override
	protected void onStop() {
		super.onStop();
		logger.debug("onStop()");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logger.debug("onDestroy()");
	}

}
