// Stand-in for CameraX's Camera2CapturePipeline: waits for a capture result that passes a check.
package app.tasks;

import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import checks.ResultCheck;

public final class CapturePipeline {
    private CapturePipeline() {
    }

    /** Completes with the first result that passes check, or with null after timeoutMs. */
    public static ListenableFuture<TotalCaptureResult> waitForResult(long timeoutMs,
            ScheduledExecutorService scheduler, CameraControl cameraControl, ResultCheck check) {
        ResultWaiter waiter = new ResultWaiter(check);
        ListenableFuture<TotalCaptureResult> future =
                CallbackToFutureAdapter.getFuture(new MultiCallbackAdapter(waiter, 0));
        cameraControl.addCaptureResultListener(waiter);
        ScheduledFuture<?> timeout = scheduler.schedule(() -> waiter.completer.set(null), timeoutMs,
                TimeUnit.MILLISECONDS);
        future.addListener(() -> {
            timeout.cancel(false);
            cameraControl.removeCaptureResultListener(waiter);
        }, cameraControl.executor);
        return future;
    }

    public static final class ResultWaiter implements CameraControl.ResultListener {
        public CallbackToFutureAdapter.Completer completer;
        private final ResultCheck check;

        public ResultWaiter(ResultCheck check) {
            this.check = check;
        }

        @Override
        public boolean onResult(TotalCaptureResult result) {
            // A null check throws here, while CameraX treats a null checker as accepting any
            // result.
            if (!check.check(result)) {
                return false;
            }
            completer.set(result);
            return true;
        }
    }

    public static final class Pipeline {
        public static final long resultTimeout = 5000;
        public final ScheduledExecutorService scheduler;
        public final CameraControl cameraControl;

        public Pipeline(ScheduledExecutorService scheduler, CameraControl cameraControl) {
            this.scheduler = scheduler;
            this.cameraControl = cameraControl;
        }
    }
}
