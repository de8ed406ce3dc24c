// Stand-in for Google Maps: which gestures the map accepts.
package com.google.android.libraries.maps;

public final class UiSettings {
    private boolean scroll = true;

    /**
     * Only scroll is tracked here, unlike Google Maps, where this also sets the zoom, tilt and
     * rotate gestures.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        scroll = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scroll;
    }
}
