/*
 * Adds a left-edge navigation drawer to BaseActivity. onCreate finds the drawer and its expandable
 * menu list in the subclass layout and wires one DrawerMenuAdapter as the adapter and as the group
 * and child click handler. The drawer starts locked closed with an empty menu. Subclasses supply
 * menu click handling through createDrawerMenuListener.
 */
package com.landeto.ecare.presentation.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.ExpandableListView;

import com.landeto.ecare.R;

import java.util.ArrayList;

import unnamed.DrawerMenuAdapter;
import unnamed.MenuClickListener;
import unnamed.ProgressDialogHelper;

/**
 * Base activity which extends BaseActivity and is used to create NavigationDrawer and its contents.
 */
public abstract class BaseDrawerActivity extends BaseActivity {

	public DrawerLayout drawerLayout;

	public DrawerMenuAdapter drawerAdapter;

	public ProgressDialogHelper progressHelper;

	/**
	 * Called once during onCreate while the adapter is built, and the returned listener receives
	 * the menu clicks.
	 */
	protected abstract MenuClickListener createDrawerMenuListener();

	public void toggleDrawer() {
		logger.debug("toggleDrawer()");
		if (drawerLayout.isDrawerOpen(Gravity.START)) {
			drawerLayout.closeDrawer(Gravity.START);
		} else {
			drawerLayout.openDrawer(Gravity.START);
		}
	}

	/**
	 * LOCK_MODE_LOCKED_CLOSED stops the user from swiping the drawer open, while openDrawer in
	 * toggleDrawer still works programmatically.
	 */
	public void disableDrawer() {
		logger.debug("disableDrawer()");
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		drawerLayout.closeDrawer(Gravity.START);
	}

	/* Life cycle methods */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate has already set the content view, so drawer_layout and drawer_list must
		// exist in the layout returned by getLayoutId.
		super.onCreate(savedInstanceState);
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerLayout.setScrimColor(Color.TRANSPARENT);
		ExpandableListView listView = (ExpandableListView) findViewById(R.id.drawer_list);
		// Starts with no menu groups, and populateMenu in subclasses checks this group count.
		drawerAdapter = new DrawerMenuAdapter(this, new ArrayList(), createDrawerMenuListener());
		listView.setAdapter(drawerAdapter);
		listView.setOnGroupClickListener(drawerAdapter);
		listView.setOnChildClickListener(drawerAdapter);
		progressHelper = new ProgressDialogHelper();
		disableDrawer();
	}

}
