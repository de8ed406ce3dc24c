/*
 * Runs LifecycleRunnable and CleanupRunnable against small real objects, each runnable picking its
 * action by its integer argument. The effects are read back from the objects' fields, from the
 * ROOM log tag and from got.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.os.RemoteException;
import android.view.View;
import android.window.*;
import androidx.camera.camera2.internal.*;
import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.impl.background.systemalarm.c_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import invalidation.*;
import java.util.*;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import processing.*;

/** LifecycleRunnable and CleanupRunnable branches. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleRunnableTest {
    final List<Object> got = new ArrayList<>();

    @Test
    public void cameraFunctionAlarmAndCarouselBranches() {
        CaptureSessionHandle session = new CaptureSessionHandle();
        session.f = new n_2.a_2() { public void q(n_2 finished) { got.add(finished); } };
        // Mode 0 passes the handle itself to its own f callback, so got records session.
        new LifecycleRunnable(session, 0).run();
        SurfaceRequest request = new SurfaceRequest();
        // Mode 1 cancels the request's future f, which is checked at the end.
        new LifecycleRunnable(request, 1).run();
        // Mode 2 runs the Kotlin function once.
        new LifecycleRunnable((kotlin.jvm.functions.Function0<Unit>) () -> { got.add("run"); return Unit.INSTANCE; }, 2).run();
        c_2 alarm = new c_2("work-1", got::add);
        new LifecycleRunnable(alarm, 4).run();
        // The object runs twice, yet "work-1" appears only once in got, so the second run adds
        // nothing.
        new LifecycleRunnable(alarm, 4).run();
        CarouselLayoutManager carousel = new CarouselLayoutManager();
        carousel.keylineStateList = "old";
        // Mode 5 clears keylineStateList and requests a new layout.
        new LifecycleRunnable(carousel, 5).run();
        assertEquals(List.of(session, "run", "work-1"), got);
        assertTrue(request.f.isCancelled() && carousel.layoutRequested && carousel.keylineStateList == null);
    }

    @Test
    public void invalidationClientRegistersAddsObserverAndLogsRemoteException() {
        ObserverRegistry tracker = new ObserverRegistry();
        InvalidationClient client = new InvalidationClient("app.db", tracker, Runnable::run, "users");
        // When registerCallback throws RemoteException, the client logs under ROOM and adds no
        // observer to the tracker.
        client.onServiceConnected(new InvalidationService() {
            public int registerCallback(Callback callback, String name) throws RemoteException { throw new RemoteException(); }
        });
        assertFalse(tracker.observers.iterator().hasNext());
        assertEquals("Cannot register multi-instance invalidation callback", ShadowLog.getLogsForTag("ROOM").get(0).msg);
        // After a successful registration, clientId is 1 and the client's observer becomes the
        // tracker's first key.
        client.onServiceConnected(new InvalidationService());
        assertEquals(1, client.clientId);
        assertSame(client.observer, tracker.observers.iterator().next().getKey());
        client.observer = null;
        // Clearing observer makes mode 3 throw UninitializedPropertyAccessException, the Kotlin
        // error for reading an unset lateinit property.
        assertThrows(kotlin.UninitializedPropertyAccessException.class, () -> new LifecycleRunnable(client, 3).run());
    }

    @Test
    public void cleanupIssuesRequestsReleasesProcessorAndFinishesJob() throws Exception {
        CaptureSession session = new CaptureSession() {
            public void o(List<Object> configs) { got.addAll(configs); throw new IllegalStateException(); }
        };
        session.b.add("still");
        // Mode 0 hands b's entries to o; even though o throws, b ends up empty.
        assertThrows(IllegalStateException.class, () -> new CleanupRunnable(session, 0).run());
        assertTrue(session.b.isEmpty());
        SurfaceProcessor processor = new SurfaceProcessor();
        var snapshot = CallbackToFutureAdapter.getFuture(c -> processor.pendingRequests.add(new SurfaceProcessor.PendingRequest(c)));
        processor.outputs.add("preview");
        // Mode 1 leaves the processor open while outputs remain. Once they are gone, it closes the
        // processor and completes the pending request's future.
        new CleanupRunnable(processor, 1).run();
        assertFalse(processor.closed);
        processor.outputs.clear();
        new CleanupRunnable(processor, 1).run();
        assertTrue(processor.closed && snapshot.isDone());
        ProcessingQueue queue = new ProcessingQueue();
        ProcessingQueue.Job first = new ProcessingQueue.Job(queue, () -> got.add(1)), second = new ProcessingQueue.Job(queue, () -> got.add(2));
        queue.submit(first);
        queue.submit(second);
        // By the end both queued jobs have run in submission order, after the earlier "still".
        new CleanupRunnable(first, 2).run();
        assertEquals(List.of("still", 1, 2), got);
    }

    @Test
    public void backOrchestratorRegistersWithOverlayPriority() {
        OnBackInvokedCallback callback = () -> { };
        OnBackInvokedDispatcher dispatcher = new OnBackInvokedDispatcher() {
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback c) { got.add(List.of(priority, c)); }
            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback c) { }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        // The parent override is how the view's dispatcher lookup reaches the fake dispatcher.
        new android.widget.FrameLayout(view.getContext()) {
            public OnBackInvokedDispatcher findOnBackInvokedDispatcherForChild(View child, View requester) { return dispatcher; }
        }.addView(view);
        // Mode 3 registers the orchestrator's callback at PRIORITY_OVERLAY.
        new CleanupRunnable(new MaterialBackOrchestrator(view, callback), 3).run();
        assertEquals(List.of(List.of(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback)), got);
    }
}
