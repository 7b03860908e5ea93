package com.landeto.ecare.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landeto.ecare.R;

import unnamed.RouteTopListener;

/**
 * View to display details of map route.
 */
public class RouteTopView extends RelativeLayout implements View.OnClickListener {

	/**
	 * Top route banner showing the destination text and an icon.
	 */
	private TextView toView;

	private ImageView iconView;

	private RouteTopListener exitListener;

	/* Constructors of the View */

	public RouteTopView(Context context) {
		super(context);
	}

	public RouteTopView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RouteTopView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/* Binds View's subviews */

	private void bindViews() {
		toView = (TextView) findViewById(R.id.route_top_to);
		iconView = (ImageView) findViewById(R.id.route_top_icon);
		// The exit button is not kept as a field; only its click is forwarded.
		findViewById(R.id.route_top_exit).setOnClickListener(this);
	}

	/* Implementation of View.OnClickListener interface */

	@Override
	public void onClick(View view) {
		// Clicks without a listener are ignored.
		if (exitListener != null) {
			exitListener.onExitClicked();
		}
	}

	/* Life cycle methods */

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindViews();
	}

	/* Public method of the class to set View's data */

	public void setData(String to, int iconResource) {
		// Must be called after inflation, when toView and iconView are bound.
		toView.setText(to);
		iconView.setImageResource(iconResource);
	}

	public void setExitClickListener(RouteTopListener exitListener) {
		this.exitListener = exitListener;
	}

}
