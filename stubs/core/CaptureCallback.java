// Stand-in for CameraX's CameraCaptureCallback.
package core;

import android.hardware.camera2.TotalCaptureResult;

public abstract class CaptureCallback {
    public void onCaptureCompleted(TotalCaptureResult result) {
    }
}
