/*
 * Bottom bar for the shop locator with a shop list button and a filters button. Both buttons are
 * wired in onFinishInflate to this view, which forwards each tap to the ShopLocatorBottomListener
 * if one is set.
 */
package com.landeto.ecare.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.landeto.ecare.R;

import unnamed.ShopLocatorBottomListener;

/**
 * View to display multiple actions for shop locator.
 */
public class ShopLocatorBottomView extends RelativeLayout implements View.OnClickListener {

	/**
	 * Null until setShopLocatorBottomViewListener is called, and taps before then are ignored.
	 */
	private ShopLocatorBottomListener listener;

	/* Constructors of the View */

	public ShopLocatorBottomView(Context context) {
		super(context);
	}

	public ShopLocatorBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ShopLocatorBottomView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/* Binds View's subviews */

	private void bindViews() {
		findViewById(R.id.bottom_shop_list).setOnClickListener(this);
		findViewById(R.id.bottom_filters).setOnClickListener(this);
	}

	/* Implementation of View.OnClickListener interface */

	@Override
	public void onClick(View view) {
		// Dispatches on the clicked child's id, and ids other than the two wired buttons do
		// nothing.
		switch (view.getId()) {
			case R.id.bottom_shop_list:
				if (listener != null) {
					listener.onShopListClicked();
				}
				break;
			case R.id.bottom_filters:
				if (listener != null) {
					listener.onFiltersClicked();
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

	/* Public method of the view */

	public void setShopLocatorBottomViewListener(ShopLocatorBottomListener listener) {
		this.listener = listener;
	}

}
