/*
 * Layout that shows an error text in its error_message child. The child is looked up once
 * inflation finishes, and both setErrorMessage overloads write to it, one taking a string resource
 * id and one a literal String.
 */
package com.landeto.ecare.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landeto.ecare.R;

public class ErrorView extends LinearLayout {

	private TextView errorMessageView;

	/* Constructors of the View */

	public ErrorView(Context context) {
		super(context);
	}

	public ErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ErrorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/* Binds View's subviews */

	private void bindViews() {
		errorMessageView = (TextView) findViewById(R.id.error_message);
	}

	/* Life cycle methods */

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bindViews();
	}

	/* Public methods of the class to display error messages */

	public void setErrorMessage(int errorMessageResource) {
		// Only usable after onFinishInflate has bound errorMessageView, which requires the view to
		// be inflated from XML with that child.
		errorMessageView.setText(errorMessageResource);
	}

	public void setErrorMessage(String errorMessage) {
		errorMessageView.setText(errorMessage);
	}

}
