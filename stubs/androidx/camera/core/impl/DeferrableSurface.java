// Stand-in for CameraX's DeferrableSurface: a use-counted surface.
package androidx.camera.core.impl;

public class DeferrableSurface {
    private int useCount;

    /**
     * The library throws SurfaceClosedException here for a closed, unused surface; this has no
     * closed state.
     */
    public synchronized void incrementUseCount() {
        useCount++;
    }

    public synchronized void decrementUseCount() {
        if (useCount == 0) {
            throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
        }
        useCount--;
    }

    public synchronized int getUseCount() {
        return useCount;
    }

    public static final class SurfaceClosedException extends Exception {
    }
}
