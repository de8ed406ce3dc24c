// Stand-in for Material's CarouselLayoutManager: a() drops the keyline state so the next layout recomputes it.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public Object keylineStateList;
    public boolean layoutRequested;

    public static void a(CarouselLayoutManager manager) {
        manager.keylineStateList = null;
        manager.layoutRequested = true;
    }
}
