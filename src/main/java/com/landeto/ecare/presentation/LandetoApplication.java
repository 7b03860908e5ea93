/*
 * Sets up process-wide state when the app starts. It initializes Joda-Time, publishes this
 * Application as a static singleton, records the build type on the logger, and builds the
 * AppComponent that other code reads through getInstance().getAppComponent().
 */
package com.landeto.ecare.presentation;

import android.app.Application;

import unnamed.AppComponent;
import unnamed.AppComponentFactory;
import unnamed.AppLogger;
import net.danlew.android.joda.JodaTimeAndroid;
import unnamed.NonRedirectingConnection;

public class LandetoApplication extends Application {

	private static final AppLogger logger = AppLogger.getLogger(LandetoApplication.class);

	private AppComponent appComponent;

	/**
	 * Assigned in onCreate, so getInstance returns null before that runs.
	 */
	private static LandetoApplication instance;

	public static synchronized LandetoApplication getInstance() {
		return instance;
	}

	public AppComponent getAppComponent() {
		return appComponent;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		JodaTimeAndroid.init(this);
		instance = this;
		logger.debug("BuildConfig.BUILD_TYPE: release");
		AppLogger.setBuildType("release");
		// Created after the instance and build type are set, and getAppComponent returns null
		// until this line has run.
		appComponent = AppComponentFactory.create(this, new NonRedirectingConnection(this));
	}

}
