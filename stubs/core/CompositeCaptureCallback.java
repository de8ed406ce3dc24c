// Stand-in for CameraX's ComboCameraCaptureCallback: several camera callbacks as one.
package core;

import java.util.ArrayList;
import java.util.List;

public final class CompositeCaptureCallback extends CaptureCallback {
    public final ArrayList<CaptureCallback> callbacks;

    /**
     * Forwards no events in this stub, unlike ComboCameraCaptureCallback, which passes each one to
     * every callback.
     */
    public CompositeCaptureCallback(List<CaptureCallback> callbacks) {
        this.callbacks = new ArrayList<>(callbacks);
    }
}
