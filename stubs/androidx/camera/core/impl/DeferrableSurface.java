// Stand-in for CameraX's DeferrableSurface: a use-counted surface that can be closed.
package androidx.camera.core.impl;

public class DeferrableSurface {
    private int useCount;
    private boolean closed;

    public synchronized void incrementUseCount() throws SurfaceClosedException {
        if (closed) {
            throw new SurfaceClosedException("Cannot begin use on a closed surface.");
        }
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

    public synchronized void close() {
        closed = true;
    }

    public static final class SurfaceClosedException extends Exception {
        public SurfaceClosedException(String message) {
            super(message);
        }
    }
}
