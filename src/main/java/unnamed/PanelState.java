/*
 * Five panel states; PanelDragCallback sets all of them except DRAGGING.
 */
package unnamed;

public enum PanelState {

    EXPANDED,

    COLLAPSED,

    ANCHORED,

    HIDDEN,

    DRAGGING
}
