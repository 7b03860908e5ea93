/*
 * Toolbar with car and walking icons that acts as a two-way travel mode switch. The selected icon
 * is drawn at full opacity and the other at half, and a RouteTypeListener, if set, hears
 * onCarSelected or onWalkSelected. The selection starts as CAR and is applied once the children
 * inflate. It survives state saving because its enum name is stored beside the Toolbar's own
 * state.
 */
package com.landeto.ecare.presentation.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.landeto.ecare.R;

import unnamed.AppLogger;
import unnamed.RouteTypeListener;
import unnamed.TravelModeIcon;

public class RouteListToolbar extends Toolbar implements View.OnClickListener {

	private static final AppLogger logger = AppLogger.getLogger(RouteListToolbar.class);

	/**
	 * Default selection until a click or a restore changes it, and bindViews applies it on
	 * inflation.
	 */
	private TravelModeIcon selectedIcon = TravelModeIcon.CAR;

	private RouteTypeListener listener;

	private ImageView carIcon;

	private ImageView walkingIcon;

	/* Constructors of the View */

	public RouteListToolbar(Context context) {
		super(context);
	}

	public RouteListToolbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RouteListToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/* Binds View's subviews */

	private void bindViews() {
		carIcon = (ImageView) findViewById(R.id.toolbar_car_icon);
		walkingIcon = (ImageView) findViewById(R.id.toolbar_walking_icon);
		carIcon.setOnClickListener(this);
		walkingIcon.setOnClickListener(this);
		// Normally runs before a listener is set, so this first selection reaches no listener and
		// only sets the icon opacity.
		selectIcon(selectedIcon);
	}

	/* Private methods to change opacity of icons */

	private void selectIcon(TravelModeIcon selectedIcon) {
		this.selectedIcon = selectedIcon;
		switch (selectedIcon) {
			case CAR:
				highlightIcon(carIcon);
				dimIcon(walkingIcon);
				if (listener != null) {
					listener.onCarSelected();
				}
				break;
			case WALKING:
				highlightIcon(walkingIcon);
				dimIcon(carIcon);
				if (listener != null) {
					listener.onWalkSelected();
				}
				break;
		}
	}

	private void highlightIcon(ImageView icon) {
		icon.setAlpha(1.0f);
	}

	private void dimIcon(ImageView icon) {
		icon.setAlpha(0.5f);
	}

	/* Public methods of the class */

	public TravelModeIcon getSelectedIcon() {
		return selectedIcon;
	}

	public void setToolbarIconClickListener(RouteTypeListener listener) {
		this.listener = listener;
	}

	/* Implementation of View.OnClickListener interface */

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.toolbar_car_icon:
				logger.debug("onClick(SelectedIcon.CAR)");
				selectIcon(TravelModeIcon.CAR);
				break;
			case R.id.toolbar_walking_icon:
				logger.debug("onClick(SelectedIcon.WALKING)");
				selectIcon(TravelModeIcon.WALKING);
				break;
		}
	}

	/* Life cycle methods */

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindViews();
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		if (state instanceof Bundle) {
			Bundle bundle = (Bundle) state;
			// valueOf throws when the stored name does not match a TravelModeIcon constant.
			selectedIcon = TravelModeIcon.valueOf(bundle.getString("selected.icon"));
			state = bundle.getParcelable("instance.state");
		}
		// Reapplies icon opacity and notifies the listener after a restore. If the state was not a
		// Bundle, the current selection is reapplied unchanged.
		selectIcon(selectedIcon);
		// Forwards the Toolbar's own saved state only when one was stored in the Bundle.
		if (state != null) {
			super.onRestoreInstanceState(state);
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		// Wraps the superclass state in a Bundle under the same two keys that
		// onRestoreInstanceState reads back.
		Parcelable state = super.onSaveInstanceState();
		Bundle bundle = new Bundle();
		bundle.putParcelable("instance.state", state);
		bundle.putString("selected.icon", selectedIcon.name());
		return bundle;
	}

}
