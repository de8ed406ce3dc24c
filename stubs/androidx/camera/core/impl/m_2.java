// Stand-in for CameraX's DeferrableSurfaces: release (a) and hold (b) a list of surfaces.
package androidx.camera.core.impl;

import java.util.List;

public final class m_2 {
    private m_2() {
    }

    public static void a(List<DeferrableSurface> surfaces) {
        for (DeferrableSurface surface : surfaces) {
            surface.decrementUseCount();
        }
    }

    public static void b(List<DeferrableSurface> surfaces) {
        for (DeferrableSurface surface : surfaces) {
            surface.incrementUseCount();
        }
    }
}
