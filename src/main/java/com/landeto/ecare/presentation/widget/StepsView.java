/*
 * Shows the details of one route. setData formats a via line and a duration and distance line from
 * the Route into the RouteBottomView header, together with the travel mode icon. It lists the
 * route's steps through a new StepListAdapter.
 */
package com.landeto.ecare.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.landeto.ecare.R;
import com.landeto.ecare.model.route.Route;

import unnamed.TravelModeIcon;
import unnamed.StepListAdapter;

public class StepsView extends LinearLayout {

	private RouteBottomView routeBottomView;

	private ListView stepsList;

	/* Constructors of the View */

	public StepsView(Context context) {
		super(context);
	}

	public StepsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StepsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/* Binds View's subviews */

	private void bindViews() {
		routeBottomView = (RouteBottomView) findViewById(R.id.route_bottom_view);
		stepsList = (ListView) findViewById(R.id.steps_list);
	}

	/* Life cycle methods */

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindViews();
	}

	/* Public method to set View's data */

	public void setData(Route route, TravelModeIcon iconType) {
		// route_via and route_bottom_title are format strings whose placeholders receive the
		// summary, then the duration and distance texts in that order.
		String via = getContext().getString(R.string.route_via, route.getSummary());
		String durationDistance = getContext().getString(R.string.route_bottom_title, route.getDurationText(), route.getDistanceText());
		routeBottomView.setData(via, durationDistance, iconType.getIconRes());
		// A new adapter on each call replaces the previous step list entirely.
		StepListAdapter adapter = new StepListAdapter(getContext(), route.getSteps());
		stepsList.setAdapter(adapter);
	}

}
