// Stand-in for CameraX's CaptureCallbackAdapter: a Camera2 capture callback that forwards to a camera callback.
package app.tasks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import core.CaptureCallback;

public class CaptureCallbackBridge extends CameraCaptureSession.CaptureCallback {
    public final CaptureCallback callback;

    public CaptureCallbackBridge(CaptureCallback callback) {
        this.callback = callback;
    }

    /**
     * Only completion is forwarded here, while androidx also forwards capture failures.
     */
    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        callback.onCaptureCompleted(result);
    }
}
