// Stand-in for Google Play services (a device service and map renderer, not rebuilt): the map's
// gesture settings, kept in memory (there are no gestures to run).
// Hook for a run: isScrollGesturesEnabled() tells whether the user may move the map.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean gesturesEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return gesturesEnabled;
    }
}
