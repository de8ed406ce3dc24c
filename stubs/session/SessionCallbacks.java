// Stand-in for CameraX's CameraCaptureSessionCompat: a session state callback called on an executor.
package session;

import android.hardware.camera2.CameraCaptureSession;

import java.util.concurrent.Executor;

import app.tasks.CaptureTaskRunnable;
import app.tasks.StateRunnable;

public final class SessionCallbacks {
    private SessionCallbacks() {
    }

    /**
     * Only configured, configure-failed and closed go through the executor here; CameraX's wrapper
     * also forwards onReady, onActive, onCaptureQueueEmpty and onSurfacePrepared.
     */
    public static final class ExecutorCallback extends CameraCaptureSession.StateCallback {
        public final CameraCaptureSession.StateCallback callback;
        private final Executor executor;

        public ExecutorCallback(Executor executor, CameraCaptureSession.StateCallback callback) {
            this.executor = executor;
            this.callback = callback;
        }

        @Override
        public void onConfigured(CameraCaptureSession session) {
            executor.execute(new CaptureTaskRunnable(2, this, session));
        }

        @Override
        public void onConfigureFailed(CameraCaptureSession session) {
            executor.execute(() -> callback.onConfigureFailed(session));
        }

        @Override
        public void onClosed(CameraCaptureSession session) {
            executor.execute(new StateRunnable(2, this, session));
        }
    }
}
