/*
 * Steers a ViewDragHelper for a SlidingUpPanelLayout, reading and writing the panel's state
 * through the layout's static accessors. Capture is allowed only for the slideable view while
 * dragging is possible. Moves are clamped between the collapsed and expanded tops and reported to
 * the layout. On release, a target is picked from fling direction, anchor point and current
 * offset. Once the helper is idle, the final offset becomes a PanelState with the matching
 * dispatch. Offset 0 is collapsed, 1 is expanded, and negative is hidden.
 */
package unnamed;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import com.landeto.ecare.presentation.widget.sliding.SlidingUpPanelLayout;

public class PanelDragCallback extends ViewDragHelper.Callback {

    final SlidingUpPanelLayout panel;

    private PanelDragCallback(SlidingUpPanelLayout panel) {
        this.panel = panel;
    }

    public PanelDragCallback(SlidingUpPanelLayout panel, PanelToggleListener panelToggleListener) {
        this(panel);
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        return SlidingUpPanelLayout.getSlideRange(panel);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Offset 0 gives the collapsed top and offset 1 gives the expanded top.
        int collapsedTop = SlidingUpPanelLayout.computePanelTopPosition(panel, 0.f);
        int expandedTop = SlidingUpPanelLayout.computePanelTopPosition(panel, 1.0f);

        // Sliding up, the expanded top is the smaller y, so top is clamped to [expandedTop,
        // collapsedTop]; sliding down the order flips. For example, with collapsed 800 and
        // expanded 200, a drag to 100 returns 200.
        if (SlidingUpPanelLayout.isSlidingUp(panel)) {
            return Math.min(Math.max(top, expandedTop), collapsedTop);
        } else {
            return Math.min(Math.max(top, collapsedTop), expandedTop);
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
        // Acts only once the helper reports idle, after a drag or settle has ended.
        if (SlidingUpPanelLayout.getDragHelper(panel).getViewDragState() == ViewDragHelper.STATE_IDLE) {
            // Recomputes the offset from the view's final top, so the state matches where the view
            // stopped.
            SlidingUpPanelLayout.setSlideOffset(panel,
                SlidingUpPanelLayout.computeSlideOffset(panel, SlidingUpPanelLayout.getSlideableView(panel).getTop()));
            SlidingUpPanelLayout.applySlideOffset(panel);

            // Exactly 1 and exactly 0 mean expanded and collapsed, and any other nonnegative
            // offset counts as anchored. A repeated idle with an unchanged state sends no second
            // dispatch, except for hidden, which dispatches each time.
            if (SlidingUpPanelLayout.getSlideOffset(panel) == 1) {
                if (SlidingUpPanelLayout.getSlideState(panel) != PanelState.EXPANDED) {
                    panel.updateMainViewVisibility();
                    SlidingUpPanelLayout.setSlideState(panel, PanelState.EXPANDED);
                    panel.dispatchOnPanelExpanded(SlidingUpPanelLayout.getSlideableView(panel));
                }
            } else if (SlidingUpPanelLayout.getSlideOffset(panel) == 0) {
                if (SlidingUpPanelLayout.getSlideState(panel) != PanelState.COLLAPSED) {
                    SlidingUpPanelLayout.setSlideState(panel, PanelState.COLLAPSED);
                    panel.dispatchOnPanelCollapsed(SlidingUpPanelLayout.getSlideableView(panel));
                }
            } else if (SlidingUpPanelLayout.getSlideOffset(panel) < 0) {
                SlidingUpPanelLayout.setSlideState(panel, PanelState.HIDDEN);
                SlidingUpPanelLayout.getSlideableView(panel).setVisibility(View.INVISIBLE);
                panel.dispatchOnPanelHidden(SlidingUpPanelLayout.getSlideableView(panel));
            } else if (SlidingUpPanelLayout.getSlideState(panel) != PanelState.ANCHORED) {
                panel.updateMainViewVisibility();
                SlidingUpPanelLayout.setSlideState(panel, PanelState.ANCHORED);
                panel.dispatchOnPanelAnchored(SlidingUpPanelLayout.getSlideableView(panel));
            }
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        int target;

        // direction is always positive if we are sliding in the expanded direction
        float direction;
        if (SlidingUpPanelLayout.isSlidingUp(panel)) {
            direction = -yvel;
        } else {
            direction = yvel;
        }

        boolean lessAnchor = SlidingUpPanelLayout.getSlideOffset(panel) < SlidingUpPanelLayout.getAnchorPoint(panel);

        // A fling toward expanded stops at the anchor first when anchoring is enabled and the
        // panel is below it; otherwise it goes fully expanded.
        if (direction > 0) {
            float nextAnchor = 1.0f;

            if (SlidingUpPanelLayout.isAnchorEnabled(panel) && lessAnchor) {
                nextAnchor = SlidingUpPanelLayout.getAnchorPoint(panel);
            }

            target = SlidingUpPanelLayout.computePanelTopPosition(panel, nextAnchor);
        } else if (direction < 0) {
            float nextAnchor = 0.f;

            // if the panel is moving down towards the next anchor point
            // we need to make sure we are flinging to that anchor
            if (SlidingUpPanelLayout.isAnchorEnabled(panel)
                && SlidingUpPanelLayout.getSlideOffset(panel) > SlidingUpPanelLayout.getAnchorPoint(panel)
            ) {
                nextAnchor = SlidingUpPanelLayout.getAnchorPoint(panel);
            }

            target = SlidingUpPanelLayout.computePanelTopPosition(panel, nextAnchor);
        } else if (SlidingUpPanelLayout.getAnchorPoint(panel) != 1.0f
            && SlidingUpPanelLayout.getSlideOffset(panel) >= (SlidingUpPanelLayout.getAnchorPoint(panel) + 1.0f) / 2) {
            // expand if dragged past halfway between the anchor and the top
            target = SlidingUpPanelLayout.computePanelTopPosition(panel, 1.0f);
        } else if (SlidingUpPanelLayout.getAnchorPoint(panel) == 1.0f
            && SlidingUpPanelLayout.getSlideOffset(panel) >= 0.5f) {
            // expand if dragged past the middle
            target = SlidingUpPanelLayout.computePanelTopPosition(panel, 1.0f);
        } else if (SlidingUpPanelLayout.getAnchorPoint(panel) != 1.f
            && SlidingUpPanelLayout.getSlideOffset(panel) >= SlidingUpPanelLayout.getAnchorPoint(panel)) {
            // With no fling, the offset picks the target. With anchor 0.4: an offset of 0.7 or
            // more expands (halfway from anchor to top), 0.4 to 0.7 anchors, and 0.2 to 0.4 also
            // anchors.
            target = SlidingUpPanelLayout.computePanelTopPosition(panel, SlidingUpPanelLayout.getAnchorPoint(panel));
        } else if (SlidingUpPanelLayout.getAnchorPoint(panel) != 1.f
            && SlidingUpPanelLayout.getSlideOffset(panel) >= SlidingUpPanelLayout.getAnchorPoint(panel) / 2.f) {
            target = SlidingUpPanelLayout.computePanelTopPosition(panel, SlidingUpPanelLayout.getAnchorPoint(panel));
        } else {
            // Below half the anchor, or below 0.5 when the anchor is 1, the panel collapses.
            target = SlidingUpPanelLayout.computePanelTopPosition(panel, 0.0f);
        }
        // Keeps the current left and animates only vertically to the target top.
        SlidingUpPanelLayout.getDragHelper(panel).settleCapturedViewAt(releasedChild.getLeft(), target);
        panel.invalidate();
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        // Each move updates the layout's offset from the new top, then redraws.
        SlidingUpPanelLayout.onPanelDragged(panel, top);
        panel.invalidate();
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Only the slideable view is draggable, and only while the layout allows dragging.
        return !SlidingUpPanelLayout.isUnableToDrag(panel) && child == SlidingUpPanelLayout.getSlideableView(panel);
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        panel.prepareForDrag();
    }
}
