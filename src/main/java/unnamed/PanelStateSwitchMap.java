/*
 * Table from PanelState ordinal to a case number: EXPANDED 1, ANCHORED 2, HIDDEN 3, COLLAPSED 4.
 * DRAGGING has no entry and stays 0.
 */
package unnamed;

public class PanelStateSwitchMap {

    public static final int[] $SwitchMap$unnamed$PanelState = new int[PanelState.values().length];

    static {
        // Each assignment is guarded separately, so a missing constant skips only its own entry.
        try {
            $SwitchMap$unnamed$PanelState[PanelState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PanelState[PanelState.ANCHORED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PanelState[PanelState.HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$PanelState[PanelState.COLLAPSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
