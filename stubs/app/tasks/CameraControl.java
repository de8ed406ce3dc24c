// Stand-in for CameraX's Camera2CameraControlImpl: capture result listeners, called on its executor.
package app.tasks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.HashSet;
import java.util.concurrent.Executor;

public class CameraControl {
    public final Executor executor;
    public final SessionCallback sessionCallback = new SessionCallback();

    public CameraControl(Executor executor) {
        this.executor = executor;
    }

    public void addCaptureResultListener(ResultListener listener) {
        executor.execute(() -> sessionCallback.resultListeners.add(listener));
    }

    public void removeCaptureResultListener(CapturePipeline.ResultWaiter listener) {
        executor.execute(new StateRunnable(1, this, listener));
    }

    public interface ResultListener {
        /** Returns true when the listener is done and may be removed. */
        boolean onResult(TotalCaptureResult result);
    }

    public final class SessionCallback extends CameraCaptureSession.CaptureCallback {
        public final HashSet<ResultListener> resultListeners = new HashSet<>();

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                TotalCaptureResult result) {
            executor.execute(new CaptureTaskRunnable(0, this, result));
        }
    }
}
