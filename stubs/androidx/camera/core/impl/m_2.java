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

    /** Holds every surface, or none: on a closed one those already held are released again. */
    public static void b(List<DeferrableSurface> surfaces) throws DeferrableSurface.SurfaceClosedException {
        int i = 0;
        try {
            for (; i < surfaces.size(); i++) {
                surfaces.get(i).incrementUseCount();
            }
        } catch (DeferrableSurface.SurfaceClosedException e) {
            for (int j = i - 1; j >= 0; j--) {
                surfaces.get(j).decrementUseCount();
            }
            throw e;
        }
    }
}
