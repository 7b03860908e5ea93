/*
 * Toggles a sliding panel on click while the panel is enabled and touchable. An expanded or
 * anchored panel collapses. Any other state opens, to the anchor when the anchor point is below 1,
 * otherwise fully.
 */
package unnamed;

import android.view.View;

import com.landeto.ecare.presentation.widget.sliding.SlidingUpPanelLayout;

public class PanelToggleListener implements View.OnClickListener {

    final SlidingUpPanelLayout panel;

    public PanelToggleListener(SlidingUpPanelLayout panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (panel.isEnabled() && panel.isTouchEnabled()) {
            if (SlidingUpPanelLayout.getSlideState(panel) != PanelState.EXPANDED
                && SlidingUpPanelLayout.getSlideState(panel) != PanelState.ANCHORED) {
                // Anchor point 1 means no intermediate stop, so the panel expands fully.
                if (SlidingUpPanelLayout.getAnchorPoint(panel) < 1.0f) {
                    panel.setPanelState(PanelState.ANCHORED);
                } else {
                    panel.setPanelState(PanelState.EXPANDED);
                }
            } else {
                panel.setPanelState(PanelState.COLLAPSED);
            }
        }
    }
}
