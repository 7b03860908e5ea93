package com.landeto.ecare.presentation.widget.sliding;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.landeto.ecare.R;

import unnamed.PanelDragCallback;
import unnamed.PanelState;
import unnamed.PanelStateListener;
import unnamed.PanelStateSwitchMap;
import unnamed.PanelToggleListener;

/**
 * Layout of two children: the first is the main content, the second the panel that slides over it.
 * The collapsed panel shows only its head (panelHeight); dragging the drag view moves it, and a
 * tap on the drag view opens or closes it.
 */
public class SlidingUpPanelLayout extends ViewGroup {

	/**
	 * Collapsed panel height in dp when the layout gives none.
	 */
	private static final int DEFAULT_PANEL_HEIGHT = 68;

	private final int panelHeight;

	private final int parallaxOffset;

	private final float anchorPoint;

	private final boolean isSlidingUp;

	private final int dragViewResId;

	private final ViewDragHelper dragHelper;

	private final PanelToggleListener dragViewClickListener;

	private View mainView;

	private View slideableView;

	private View dragView;

	/**
	 * Pixels the panel can move between collapsed and fully open.
	 */
	private int slideRange;

	/**
	 * 0 collapsed, 1 fully open, below 0 hidden.
	 */
	private float slideOffset;

	private PanelState slideState = PanelState.COLLAPSED;

	/**
	 * Set when a touch starts outside the drag view, so that gesture cannot move the panel.
	 */
	private boolean isUnableToDrag;

	private PanelStateListener panelStateListener;

	/* Constructors of the View */

	public SlidingUpPanelLayout(Context context) {
		this(context, null);
	}

	public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		float density = context.getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpPanelLayout);
		// Half-pixel rounding: at density 3 the default is 68 × 3 + 0.5 = 204.5, cut to 204 px.
		panelHeight = a.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_panelHeight, (int) (DEFAULT_PANEL_HEIGHT * density + 0.5f));
		// The default of 1 leaves the panel without an anchor (see isAnchorEnabled).
		anchorPoint = a.getFloat(R.styleable.SlidingUpPanelLayout_anchorPoint, 1.0f);
		dragViewResId = a.getResourceId(R.styleable.SlidingUpPanelLayout_dragView, View.NO_ID);
		parallaxOffset = a.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_parallaxOffset, 0);
		// Only a gravity of exactly TOP slides down; BOTTOM, any other value, or TOP combined with
		// other gravity bits slides up.
		isSlidingUp = a.getInt(R.styleable.SlidingUpPanelLayout_android_gravity, Gravity.BOTTOM) != Gravity.TOP;
		a.recycle();
		dragViewClickListener = new PanelToggleListener(this);
		// The toggle listener is built first because the drag callback is handed it.
		dragHelper = ViewDragHelper.create(this, new PanelDragCallback(this, dragViewClickListener));
	}

	/* Life cycle methods */

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (dragViewResId != View.NO_ID) {
			// The id has to resolve to a view inside this layout, since setDragView sets a click
			// listener on it.
			setDragView(findViewById(dragViewResId));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int layoutWidth = widthSize - getPaddingLeft() - getPaddingRight();
		int layoutHeight = heightSize - getPaddingTop() - getPaddingBottom();

		// First child is the main content, second the panel; without a drag view the whole panel drags.
		mainView = getChildAt(0);
		// With fewer than two children this is null and setDragView below fails, so the layout
		// needs at least two.
		slideableView = getChildAt(1);
		if (dragView == null) {
			setDragView(slideableView);
		}

		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = child.getLayoutParams();
			// The main content ends where the collapsed panel begins.
			int height = child == mainView ? layoutHeight - panelHeight : layoutHeight;
			// The parent size is exact, so MATCH_PARENT fills it and WRAP_CONTENT gets it as an
			// upper bound.
			child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(layoutWidth, MeasureSpec.EXACTLY), 0, lp.width),
				getChildMeasureSpec(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), 0, lp.height));
			if (child == slideableView) {
				// The head always stays visible, so only the rest of the panel travels: an 800 px
				// panel with a 204 px head has a range of 596 px.
				slideRange = child.getMeasuredHeight() - panelHeight;
			}
		}
		// The spec sizes are taken as they are, whatever the spec mode.
		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The first layout places the panel from its state; later ones keep the current offset.
		boolean firstLayout = !ViewCompat.isLaidOut(this);
		if (firstLayout) {
			// This needs slideRange from measuring, which is why setPanelState only stores the
			// state before the first layout.
			slideOffset = getSlideOffsetFor(slideState);
		}
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int childTop = getPaddingTop();
			if (child == slideableView) {
				childTop = computePanelTopPosition(this, slideOffset);
			} else if (!isSlidingUp) {
				// Sliding down, the collapsed panel sits above the main content.
				childTop += panelHeight;
			}
			child.layout(getPaddingLeft(), childTop, getPaddingLeft() + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
		}
		if (firstLayout) {
			updateMainViewVisibility();
		}
		// Runs on every layout so the main view's parallax shift keeps matching the offset across
		// relayouts.
		applySlideOffset(this);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!isEnabled() || !isTouchEnabled()) {
			// Cancelling drops any drag in progress when touch is turned off mid-gesture.
			dragHelper.cancel();
			return super.onInterceptTouchEvent(ev);
		}
		// Only a gesture that starts on the drag view may move the panel; others go to the children.
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			// Decided once at ACTION_DOWN and kept for every later event of the same gesture.
			isUnableToDrag = !isViewUnder(dragView, (int) ev.getX(), (int) ev.getY());
		}
		if (isUnableToDrag) {
			dragHelper.cancel();
			return false;
		}
		return dragHelper.shouldInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!isEnabled() || !isTouchEnabled()) {
			return super.onTouchEvent(ev);
		}
		dragHelper.processTouchEvent(ev);
		// Returning true keeps the rest of the gesture coming to this view.
		return true;
	}

	@Override
	public void computeScroll() {
		// Each frame of a settle moves the panel one step; the helper posts its idle state at the end.
		if (dragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	/* Public methods of the view */

	public void setPanelStateListener(PanelStateListener panelStateListener) {
		this.panelStateListener = panelStateListener;
	}

	/**
	 * Slides the panel to a settled state; the listener hears when it gets there. Before the first
	 * layout the state is only kept, and the layout places the panel there.
	 */
	public void setPanelState(PanelState state) {
		if (!ViewCompat.isLaidOut(this)) {
			slideState = state;
		} else if (state != slideState) {
			// slideState is not set here; it changes while the panel moves, because onPanelDragged
			// sets DRAGGING.
			smoothSlideTo(getSlideOffsetFor(state));
		}
	}

	/**
	 * Touch works once there is a panel, and not while it is hidden.
	 */
	public boolean isTouchEnabled() {
		return slideableView != null && slideState != PanelState.HIDDEN;
	}

	/**
	 * Shows again whatever was made invisible (the covered main view, the hidden panel) before the
	 * panel moves.
	 */
	public void prepareForDrag() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// GONE children stay GONE; only INVISIBLE is undone.
			if (child.getVisibility() == INVISIBLE) {
				child.setVisibility(VISIBLE);
			}
		}
	}

	/**
	 * Hides the main view while an opaque panel covers all of it, and shows it otherwise.
	 */
	public void updateMainViewVisibility() {
		Drawable background = slideableView.getBackground();
		// A panel with no background, or with a translucent one, never hides the main view.
		boolean covered = background != null && background.getOpacity() == PixelFormat.OPAQUE
			&& mainView.getLeft() >= slideableView.getLeft() && mainView.getTop() >= slideableView.getTop()
			&& mainView.getRight() <= slideableView.getRight() && mainView.getBottom() <= slideableView.getBottom();
		mainView.setVisibility(covered ? INVISIBLE : VISIBLE);
	}

	public void dispatchOnPanelExpanded(View panel) {
		if (panelStateListener != null) {
			panelStateListener.onPanelExpanded(panel);
		}
	}

	public void dispatchOnPanelCollapsed(View panel) {
		if (panelStateListener != null) {
			panelStateListener.onPanelCollapsed(panel);
		}
	}

	public void dispatchOnPanelAnchored(View panel) {
		if (panelStateListener != null) {
			panelStateListener.onPanelAnchored(panel);
		}
	}

	public void dispatchOnPanelHidden(View panel) {
		if (panelStateListener != null) {
			panelStateListener.onPanelHidden(panel);
		}
	}

	/* Panel state and geometry, shared with the drag callback and the toggle listener */

	public static int getSlideRange(SlidingUpPanelLayout panel) {
		return panel.slideRange;
	}

	public static float getSlideOffset(SlidingUpPanelLayout panel) {
		return panel.slideOffset;
	}

	public static void setSlideOffset(SlidingUpPanelLayout panel, float slideOffset) {
		panel.slideOffset = slideOffset;
	}

	public static PanelState getSlideState(SlidingUpPanelLayout panel) {
		return panel.slideState;
	}

	public static void setSlideState(SlidingUpPanelLayout panel, PanelState slideState) {
		panel.slideState = slideState;
	}

	public static float getAnchorPoint(SlidingUpPanelLayout panel) {
		return panel.anchorPoint;
	}

	/**
	 * An anchor point of 1 is the fully open position, so only one below 1 is a resting place.
	 */
	public static boolean isAnchorEnabled(SlidingUpPanelLayout panel) {
		return panel.anchorPoint < 1.0f;
	}

	public static boolean isSlidingUp(SlidingUpPanelLayout panel) {
		return panel.isSlidingUp;
	}

	public static boolean isUnableToDrag(SlidingUpPanelLayout panel) {
		return panel.isUnableToDrag;
	}

	public static View getSlideableView(SlidingUpPanelLayout panel) {
		return panel.slideableView;
	}

	public static ViewDragHelper getDragHelper(SlidingUpPanelLayout panel) {
		return panel.dragHelper;
	}

	/**
	 * Top of the panel for a slide offset: offset 0 shows only the head, 1 the whole panel.
	 */
	public static int computePanelTopPosition(SlidingUpPanelLayout panel, float slideOffset) {
		// Truncated to whole pixels: an offset of 0.5 over a 596 px range is 298 px.
		int slidePixelOffset = (int) (slideOffset * panel.slideRange);
		if (panel.isSlidingUp) {
			// Sliding up, with height 1920, no padding and a 204 px head, the top is 1716 at
			// offset 0 and 1120 at offset 1.
			return panel.getMeasuredHeight() - panel.getPaddingBottom() - panel.panelHeight - slidePixelOffset;
		} else {
			// Sliding down, the panel starts above the layout with only its head hanging into
			// view, and moves down as it opens.
			return panel.getPaddingTop() - panel.slideableView.getMeasuredHeight() + panel.panelHeight + slidePixelOffset;
		}
	}

	/**
	 * Slide offset for a panel top, the inverse of computePanelTopPosition.
	 */
	public static float computeSlideOffset(SlidingUpPanelLayout panel, int topPosition) {
		int collapsedTop = computePanelTopPosition(panel, 0.0f);
		if (panel.isSlidingUp) {
			// With collapsed top 1716 and range 596, a top of 1418 gives 0.5. A range of 0 gives
			// an infinite or NaN offset.
			return (float) (collapsedTop - topPosition) / panel.slideRange;
		} else {
			return (float) (topPosition - collapsedTop) / panel.slideRange;
		}
	}

	/**
	 * Moves the main view with the opening panel, by up to parallaxOffset when fully open.
	 */
	public static void applySlideOffset(SlidingUpPanelLayout panel) {
		// Negative (hidden) offsets count as 0, so hiding does not shift the main view; a parallax
		// of 100 at offset 0.5 moves it 50 px.
		int mainViewOffset = (int) (panel.parallaxOffset * Math.max(panel.slideOffset, 0));
		// The main view moves in the same direction as the opening panel.
		panel.mainView.setTranslationY(panel.isSlidingUp ? -mainViewOffset : mainViewOffset);
	}

	/**
	 * Follows the panel while it is dragged or settles: the offset tracks its top and the listener
	 * hears each step.
	 */
	public static void onPanelDragged(SlidingUpPanelLayout panel, int newTop) {
		// Every step, including an animated settle, marks the panel DRAGGING until a settled state
		// is set.
		panel.slideState = PanelState.DRAGGING;
		panel.slideOffset = computeSlideOffset(panel, newTop);
		applySlideOffset(panel);
		if (panel.panelStateListener != null) {
			panel.panelStateListener.onPanelSlide(panel.slideableView, panel.slideOffset);
		}
	}

	/* Private methods of the view */

	private void setDragView(View dragView) {
		this.dragView = dragView;
		// Replaces any click listener the drag view had, so a tap toggles the panel.
		dragView.setOnClickListener(dragViewClickListener);
	}

	/**
	 * Offset each settled state rests at; hidden puts the head out of sight below (or above) the
	 * collapsed position. DRAGGING keeps the current offset.
	 */
	private float getSlideOffsetFor(PanelState state) {
		switch (PanelStateSwitchMap.$SwitchMap$unnamed$PanelState[state.ordinal()]) {
			case 1:
				return 1.0f;
			case 2:
				return anchorPoint;
			case 3:
				// One head height past collapsed: with the numbers above, top 1716 + 204 = 1920,
				// so the offset is -204 / 596 ≈ -0.34.
				return computeSlideOffset(this, computePanelTopPosition(this, 0.0f) + (isSlidingUp ? panelHeight : -panelHeight));
			case 4:
				return 0.0f;
			default:
				return slideOffset;
		}
	}

	private void smoothSlideTo(float offset) {
		// smoothSlideViewTo returns false when the panel is already at the target; then no settle
		// and no callbacks follow.
		if (dragHelper.smoothSlideViewTo(slideableView, slideableView.getLeft(), computePanelTopPosition(this, offset))) {
			// Children made invisible have to show before the panel moves off them.
			prepareForDrag();
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	private boolean isViewUnder(View view, int x, int y) {
		Rect bounds = new Rect();
		view.getDrawingRect(bounds);
		// Touch coordinates are relative to this layout, so the drag view's rect is moved into its
		// coordinates.
		offsetDescendantRectToMyCoords(view, bounds);
		return bounds.contains(x, y);
	}

}
