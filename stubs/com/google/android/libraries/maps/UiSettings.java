// Stand-in for Google Maps: which gestures the map accepts.
package com.google.android.libraries.maps;

public final class UiSettings {
    private boolean zoom = true, scroll = true, tilt = true, rotate = true;

    public void setAllGesturesEnabled(boolean enabled) {
        zoom = scroll = tilt = rotate = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoom;
    }

    public boolean isScrollGesturesEnabled() {
        return scroll;
    }

    public boolean isTiltGesturesEnabled() {
        return tilt;
    }

    public boolean isRotateGesturesEnabled() {
        return rotate;
    }
}
