/*
 * Callbacks for panel expansion, collapse, anchoring and hiding, and for slide progress with the
 * current offset.
 */
package unnamed;

import android.view.View;

public interface PanelStateListener {

    void onPanelExpanded(View view);

    void onPanelSlide(View view, float offset);

    void onPanelCollapsed(View view);

    void onPanelAnchored(View view);

    void onPanelHidden(View view);
}
