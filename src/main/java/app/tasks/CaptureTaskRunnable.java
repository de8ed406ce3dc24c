/*
 * Runs one of six capture steps chosen by an integer, casting the two constructor objects
 * differently for each branch. Kind 0 offers a capture result to every registered result listener
 * and drops those that report they are finished. Kind 4 processes a still capture either in memory
 * or to disk, then posts either the result or an ImageCaptureException to the executor returned by
 * zzd.l(). The other kinds forward a completer, a session-configured event or a surface request
 * call, or queue a pending request on a surface processor.
 */
package app.tasks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.j_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.mlkit.common.internal.zzd;

import java.util.HashSet;

import camera.StillCapture;
import dispatch.DispatchRunnable;
import executors.TaskExecutor;
import pipeline.ProcessingRequest;
import pipeline.ProcessingStage;
import processing.SurfaceProcessor;
import session.ErrorDelivery;
import session.ResultDelivery;
import session.SessionCallbacks;

public final class CaptureTaskRunnable implements Runnable {

    public final Object target;
    public final Object extra;
    public final int kind;

    public CaptureTaskRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CameraControl.SessionCallback sessionCallback = (CameraControl.SessionCallback) target;
                TotalCaptureResult result = (TotalCaptureResult) extra;
                // Finished listeners are gathered first and removed after the loop, because
                // removing from the HashSet inside the for-each would throw
                // ConcurrentModificationException.
                HashSet completed = new HashSet<>();
                HashSet listeners = sessionCallback.resultListeners;
                for (CameraControl.ResultListener listener : (HashSet<CameraControl.ResultListener>) listeners) {
                    // A true return means the listener has seen the result it was waiting for;
                    // false keeps it registered for later results.
                    if (listener.onResult(result)) {
                        completed.add(listener);
                    }
                }
                if (!completed.isEmpty()) {
                    listeners.removeAll(completed);
                }
                return;
            }

            case 1:
                ((CaptureFlow) target).setCompleter((CallbackToFutureAdapter.Completer) extra);
                return;

            case 2:
                ((SessionCallbacks.ExecutorCallback) target).callback.onConfigured((CameraCaptureSession) extra);
                return;

            case 3:
                ((SurfaceRequest.d_2) target).a((SurfaceRequest.c_2) extra);
                return;

            case 4: {
                ProcessingStage stage = (ProcessingStage) target;
                ProcessingStage.Input input = (ProcessingStage.Input) extra;
                ProcessingRequest request = input.request();
                // Set only by the OutOfMemoryError and RuntimeException handlers; the success path
                // and the ImageCaptureException path both return early, so the error post after
                // the try runs only for those two handlers.
                ImageCaptureException failure;
                try {
                    TaskExecutor executor;
                    Runnable delivery;
                    // Requests without output options are kept in memory, the others are saved.
                    if (input.request().outputOptions == null) {
                        // Example: a request whose outputOptions is null yields an image delivered
                        // through DispatchRunnable kind 5; a request with options set yields a
                        // saved output delivered through ResultDelivery kind 2.
                        j_2 image = stage.processInMemory(input);
                        executor = zzd.l();
                        delivery = new DispatchRunnable(5, request, image);
                    } else {
                        StillCapture.SavedOutput output = stage.processOnDisk(input);
                        executor = zzd.l();
                        delivery = new ResultDelivery(2, request, output);
                    }
                    executor.execute(delivery);
                    return;
                } catch (ImageCaptureException e) {
                    // An ImageCaptureException from either processing step is passed on unchanged.
                    zzd.l().execute(new ErrorDelivery(3, request, e));
                    return;
                } catch (OutOfMemoryError e) {
                    // Wrapping low-memory and other runtime failures in ImageCaptureException lets
                    // them reach the request through the same error delivery as capture errors.
                    failure = new ImageCaptureException("Processing failed due to low memory.", e);
                } catch (RuntimeException e) {
                    failure = new ImageCaptureException("Processing failed.", e);
                }
                zzd.l().execute(new ErrorDelivery(3, request, failure));
                return;
            }

            // Any kind above 4 only adds the request to the processor's pending list; nothing here
            // starts it.
            default:
                ((SurfaceProcessor) target).pendingRequests.add((SurfaceProcessor.PendingRequest) extra);
        }
    }
}
