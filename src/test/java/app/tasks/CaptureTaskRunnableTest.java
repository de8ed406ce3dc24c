/*
 * Drives CaptureTaskRunnable's numbered branches and the capture helpers through real calls on the
 * test thread, collecting callback output in got. Results meant for the main thread are checked
 * only after the main looper is idled. Waiting for 3A is driven by feeding TotalCaptureResults to
 * CameraControl's session callback.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.*;
import android.os.Looper;
import androidx.camera.core.*;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.*;
import core.*;
import java.io.File;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.TotalCaptureResultBuilder;
import pipeline.*;
import session.*;

/** The capture pipeline: CaptureTaskRunnable (with StateRunnable's session-closed branch), FutureFunction, OpenCaptureSessionCompleter, PreCaptureCallback, ListFlattener. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTaskRunnableTest {
    /**
     * JUnit creates a new instance for each test method, so got starts empty in every test.
     */
    final List<Object> got = new ArrayList<>();

    /**
     * A result with only the AE state set, which is enough for the listeners under test.
     */
    static TotalCaptureResult result(int ae) {
        return TotalCaptureResultBuilder.newBuilder().set(CaptureResult.CONTROL_AE_STATE, ae).build();
    }

    @Test
    public void listenersCompleterSessionSurfaceAndPendingRequest() {
        CameraControl control = new CameraControl(Runnable::run);
        CameraControl.ResultListener done = r -> true, waiting = r -> false;
        control.addCaptureResultListener(done);
        control.addCaptureResultListener(waiting);
        // A listener that returns true is removed after the result and one that returns false
        // stays, so the return value means the listener is finished.
        control.sessionCallback.onCaptureCompleted(null, null, result(0));
        assertEquals(Set.of(waiting), control.sessionCallback.resultListeners);
        CaptureFlow flow = new CaptureFlow();
        var completer = new CallbackToFutureAdapter.Completer<>();
        // Branch 1 stores the completer in the flow.
        new CaptureTaskRunnable(1, flow, completer).run();
        var callback = new SessionCallbacks.ExecutorCallback(Runnable::run, new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession s) { got.add("configured"); }
            public void onConfigureFailed(CameraCaptureSession s) { }
            public void onClosed(CameraCaptureSession s) { got.add("closed"); }
        });
        // ExecutorCallback forwards each state change to the wrapped StateCallback on the given
        // executor, which here runs inline.
        callback.onConfigured(null);
        callback.onClosed(null);
        var used = new SurfaceRequest.c_2(0, null);
        // Branch 3 hands its second argument to the first, here got::add.
        new CaptureTaskRunnable(3, (SurfaceRequest.d_2) got::add, used).run();
        var processor = new processing.SurfaceProcessor();
        var pending = new processing.SurfaceProcessor.PendingRequest(null);
        // Branch 5 queues the pending request on the processor.
        new CaptureTaskRunnable(5, processor, pending).run();
        assertEquals(List.of(completer, "configured", "closed", used, pending),
                List.of(flow.completer, got.get(0), got.get(1), got.get(2), processor.pendingRequests.get(0)));
    }

    @Test
    public void processedImagesAndFailuresAreDeliveredOnMainThread() throws Exception {
        j_2 image = new j_2(new byte[] {1, 2});
        File file = File.createTempFile("shot", ".jpg");
        // With no file the in-memory result is delivered. With a file the two image bytes are
        // written before process returns, as the length check shows before any idling.
        process(new ProcessingStage(), null, image);
        process(new ProcessingStage(), file, image);
        assertEquals(2, file.length());
        // A path under a regular file cannot be created, which produces the write-failure message.
        process(new ProcessingStage(), new File(file, "x"), image);
        // An OutOfMemoryError during in-memory processing is caught and reported as a low-memory
        // failure instead of propagating.
        process(new ProcessingStage() { public j_2 processInMemory(Input i) { throw new OutOfMemoryError(); } }, null, null);
        // A null image with a file produces the generic processing failure.
        process(new ProcessingStage(), File.createTempFile("shot", ""), null);
        // Nothing reaches the callbacks until the main looper runs; then all five arrive in
        // submission order.
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(image, got.get(0));
        assertEquals(file, ((camera.StillCapture.SavedOutput) got.get(1)).file);
        assertEquals(List.of("Failed to write to file.", "Processing failed due to low memory.", "Processing failed."),
                got.subList(2, 5));
    }

    void process(ProcessingStage stage, File file, j_2 image) {
        ProcessingRequest request = new ProcessingRequest(file, new ProcessingRequest.Callback() {
            public void onFinalResult(Object r) { got.add(r); }
            public void onProcessFailure(ImageCaptureException e) { got.add(e.getMessage()); }
        });
        new CaptureTaskRunnable(4, stage, new ProcessingStage.Input(request, image)).run();
    }

    @Test
    public void futureFunctionWaitsFor3AOrPassesInputOn() throws Exception {
        CameraControl control = new CameraControl(com.google.mlkit.common.internal.zzd.l());
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        TotalCaptureResult converged = result(CaptureResult.CONTROL_AE_STATE_CONVERGED);
        // Mode 0 wraps the pipeline's wait for 3A: the future stays pending until a result with
        // converged AE arrives, and then its listener is removed from CameraControl.
        Future<?> wait = new FutureFunction(new CapturePipeline.Pipeline(scheduler, control), 0).apply(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(wait.isDone());
        control.sessionCallback.onCaptureCompleted(null, null, converged);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(converged, wait.get());
        assertTrue(control.sessionCallback.resultListeners.isEmpty());
        scheduler.shutdownNow();
        // Mode 1 applies the function to the input and returns the future the function produces.
        kotlin.jvm.functions.Function1<Object, Object> f = in -> Futures.immediateFuture(in + "!");
        assertEquals("x!", new FutureFunction(f, 1).apply("x").get());
    }

    @Test
    public void openSessionSwapsHeldSurfacesAndSetsCompleterOnce() throws Exception {
        CaptureSessionHandle session = new CaptureSessionHandle();
        DeferrableSurface held = new DeferrableSurface(), fresh = new DeferrableSurface();
        DeviceCompat device = new DeviceCompat();
        var config = new params.SessionConfig(List.of(fresh));
        held.incrementUseCount();
        session.k = List.of(held);
        var resolver = new OpenCaptureSessionCompleter(session, List.of(fresh), device, config);
        ListenableFuture<Object> opened = CallbackToFutureAdapter.getFuture(resolver);
        // Attaching swaps surfaces at once: the held surface's use count drops from 1 to 0, the
        // fresh one's rises to 1, and session.k is replaced.
        assertEquals(List.of(0, 1, fresh), List.of(held.getUseCount(), fresh.getUseCount(), session.k.get(0)));
        // Setting session.i completes the opened future with the same value.
        session.i.set("open");
        assertEquals("open", opened.get());
        // Attaching the same resolver again fails with the set-once message, and the device still
        // records only one session config.
        var again = assertThrows(ExecutionException.class, CallbackToFutureAdapter.getFuture(resolver)::get);
        assertEquals("The openCaptureSessionCompleter can only set once!", again.getCause().getMessage());
        assertEquals(List.of(config), device.impl.sessions);
    }

    @Test
    public void preCaptureCompletesWhenFlashApplied() throws Exception {
        PreCaptureCallback[] callback = new PreCaptureCallback[1];
        ListenableFuture<Object> f = CallbackToFutureAdapter.getFuture(c -> callback[0] = new PreCaptureCallback(c));
        assertFalse(f.isDone());
        // The future stays pending until onApplied is called, then completes with null.
        callback[0].onApplied();
        assertNull(f.get());
    }

    @Test
    public void flattenUnwrapsAndBridgesLeavesInOrder() {
        CaptureCallback first = new CaptureCallback() { };
        var camera2 = new CameraCaptureSession.CaptureCallback() { };
        ArrayList<Object> list = new ArrayList<>();
        // Nested composites flatten depth-first in order. Plain CaptureCallbacks are wrapped in
        // CaptureCallbackBridge, while a WrappedCaptureCallback yields its camera2 callback
        // directly.
        ListFlattener.flatten(new CompositeCaptureCallback(List.of(new CompositeCaptureCallback(List.of(first)),
                new WrappedCaptureCallback(camera2))), list);
        assertSame(first, ((CaptureCallbackBridge) list.get(0)).callback);
        assertEquals(List.of(list.get(0), camera2), list);
    }
}
