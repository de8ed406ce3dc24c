// Stand-in for CameraX's CaptureCallbackContainer: a camera callback that holds a Camera2 capture callback.
package app.tasks;

import android.hardware.camera2.CameraCaptureSession;

import core.CaptureCallback;

public class WrappedCaptureCallback extends CaptureCallback {
    public final CameraCaptureSession.CaptureCallback callback;

    public WrappedCaptureCallback(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
