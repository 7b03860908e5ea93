/*
 * Panel that shows one Shop. setShopDetails fills the name, colored open status, address, type,
 * phone and a schedule summary, and keeps the shop so the routes button can hand it back. Clicks
 * on the routes and call buttons go to a ShopDetailsListener when one is set, and the call button
 * passes the displayed phone text.
 */
package com.landeto.ecare.presentation.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.devspark.robototextview.widget.RobotoTextView;
import com.landeto.ecare.R;
import com.landeto.ecare.model.shop.Shop;

import unnamed.ScheduleSummary;
import unnamed.ShopDetailsListener;

/**
 * View to display details of shop.
 */
public class ShopDetailsView extends RelativeLayout implements View.OnClickListener {

	private RobotoTextView nameView;

	private RobotoTextView addressView;

	private RobotoTextView statusView;

	private RobotoTextView typeView;

	private RobotoTextView daysLabelView;

	private RobotoTextView hoursView;

	private RobotoTextView phoneView;

	private ShopDetailsListener listener;

	/**
	 * Last shop passed to setShopDetails, and null until then, in which case a routes tap passes
	 * null to onRoutesClicked.
	 */
	private Shop shop;

	/* Constructors of the View */

	public ShopDetailsView(Context context) {
		super(context);
	}

	public ShopDetailsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ShopDetailsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/* Binds View's subviews */

	private void bindViews() {
		nameView = (RobotoTextView) findViewById(R.id.details_shop_name);
		addressView = (RobotoTextView) findViewById(R.id.details_address);
		statusView = (RobotoTextView) findViewById(R.id.details_shop_status);
		typeView = (RobotoTextView) findViewById(R.id.details_shop_type);
		daysLabelView = (RobotoTextView) findViewById(R.id.details_days_label);
		hoursView = (RobotoTextView) findViewById(R.id.details_hours);
		phoneView = (RobotoTextView) findViewById(R.id.details_shop_phone_number);
		findViewById(R.id.details_routes).setOnClickListener(this);
		findViewById(R.id.details_call_button).setOnClickListener(this);
	}

	/* Implementation of View.OnClickListener interface */

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.details_routes:
				if (listener != null) {
					listener.onRoutesClicked(shop);
				}
				break;
			case R.id.details_call_button:
				if (listener != null) {
					// Sends the text currently shown, so a shop without a number would give "-",
					// but the button is made unclickable in that case.
					listener.onCallClicked(phoneView.getText().toString());
				}
				break;
		}
	}

	/* Life cycle methods */

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindViews();
	}

	/* Public method of the class to set View's data */

	public void setShopDetails(Shop shop) {
		// Call only after inflation, since every child view is bound in onFinishInflate.
		this.shop = shop;
		nameView.setText(shop.getName());
		statusView.setText(shop.getOpenStatus().getLabelRes());
		statusView.setTextColor(getResources().getColor(shop.getOpenStatus().getColorRes()));
		addressView.setText(shop.getAddress());
		typeView.setText(shop.getShopType().getLabel());
		// A null or empty phone number shows "-" and disables the call button. Each call sets
		// clickability again, so reusing the view for a shop with a number re-enables it.
		if (TextUtils.isEmpty(shop.getPhoneNumber())) {
			phoneView.setText("-");
			findViewById(R.id.details_call_button).setClickable(false);
		} else {
			findViewById(R.id.details_call_button).setClickable(true);
			phoneView.setText(shop.getPhoneNumber());
		}
		// Built fresh from the whole Shop each time, and generated before its day and time texts
		// are read.
		ScheduleSummary schedule = new ScheduleSummary(shop);
		schedule.generateSchedule();
		daysLabelView.setText(schedule.getDaysText());
		hoursView.setText(schedule.getTimesText());
	}

	public void setDetailsClickListener(ShopDetailsListener listener) {
		this.listener = listener;
	}

}
