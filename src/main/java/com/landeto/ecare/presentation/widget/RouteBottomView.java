package com.landeto.ecare.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landeto.ecare.R;

/**
 * View to display details of map route.
 */
public class RouteBottomView extends RelativeLayout {

	/**
	 * Bottom route summary showing the via text, duration with distance, and the travel mode icon.
	 */
	private TextView viaView;

	private TextView durationDistanceView;

	private ImageView iconView;

	/* Constructors of the View */

	public RouteBottomView(Context context) {
		super(context);
	}

	public RouteBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RouteBottomView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/* Binds View's subviews */

	private void bindViews() {
		// All three children must exist in the inflated layout, otherwise setData throws on a null
		// view.
		viaView = (TextView) findViewById(R.id.route_bottom_via);
		durationDistanceView = (TextView) findViewById(R.id.route_bottom_duration_distance);
		iconView = (ImageView) findViewById(R.id.route_bottom_icon);
	}

	/* Life cycle methods */

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindViews();
	}

	/* Public method of the class to set View's data */

	public void setData(String via, String durationDistance, int iconResource) {
		viaView.setText(via);
		durationDistanceView.setText(durationDistance);
		iconView.setImageResource(iconResource);
	}

}
