/*
 * Drives the numbered branches of StateRunnable: completing a future from camera availability,
 * delivering readers and postview bitmaps, and clearing a view's stream state. It also passes
 * table invalidation between clients through a shared service.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import androidx.camera.camera2.internal.*;
import androidx.camera.core.*;
import androidx.camera.view.e_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import invalidation.*;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pipeline.*;

@RunWith(RobolectricTestRunner.class)
public class StateRunnableTest {
    final List<Object> got = new ArrayList<>();

    @Test
    public void cameraAvailabilityCompletesTheFuture() throws Exception {
        Camera2CameraImpl camera = new Camera2CameraImpl();
        camera.a.setAvailable("0", true);
        // Marking "0" available is not enough: the result stays false until H is set, then becomes
        // true.
        assertEquals(false, available(camera));
        camera.H = new l_2("0");
        assertEquals(true, available(camera));
    }

    static Object available(Camera2CameraImpl camera) throws Exception {
        // The resolver runs mode 0 with the completer and returns an empty tag; get then reads the
        // completed value.
        return CallbackToFutureAdapter.getFuture(c -> { new StateRunnable(0, camera, c).run(); return ""; }).get();
    }

    @Test
    public void waiterReaderAndBitmapBranches() {
        CameraControl control = new CameraControl(Runnable::run);
        CapturePipeline.ResultWaiter waiter = new CapturePipeline.ResultWaiter(new checks.ResultCheck());
        control.addCaptureResultListener(waiter);
        control.removeCaptureResultListener(waiter);
        assertTrue(control.sessionCallback.resultListeners.isEmpty());
        k_2 reader = new k_2();
        // Mode 3 hands the reader to the listener, so got records reader.
        new StateRunnable(3, reader, (core.ImageSource.Listener) got::add).run();
        RequestCallback callback = new RequestCallback(new CallbackTarget() {
            public Executor executor() { return Runnable::run; }
            public void onPostviewBitmap(Bitmap bitmap) { got.add(bitmap); }
            public void onResult(Object result) { }
            public void onError(ImageCaptureException e) { }
        });
        ProcessingRequest request = new ProcessingRequest(null, callback);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        // Mode 4 delivers the bitmap through the callback's executor to onPostviewBitmap; once
        // aborted is set, the second run delivers nothing.
        new StateRunnable(4, request, bitmap).run();
        callback.aborted = true;
        new StateRunnable(4, request, bitmap).run();
        assertEquals(List.of(reader, bitmap), got);
    }

    @Test
    public void streamStateClearedOnlyForCurrentRequestListenerFiresOnce() {
        e_2 view = new e_2();
        SurfaceRequest current = new SurfaceRequest();
        view.h = current;
        view.g = current.f;
        view.l = (preview.PreviewListener) () -> got.add("unused");
        // A request other than h leaves the state alone; only the current request clears h and g.
        new StateRunnable(6, view, new SurfaceRequest()).run();
        assertSame(current, view.h);
        new StateRunnable(6, view, current).run();
        assertTrue(view.h == null && view.g == null);
        // The preview listener fired exactly once over both runs.
        assertEquals(List.of("unused"), got);
    }

    @Test
    public void remoteInvalidationReachesLocalObserversButNotTheClients() {
        InvalidationService service = new InvalidationService();
        ObserverRegistry trackerA = new ObserverRegistry(), trackerB = new ObserverRegistry();
        InvalidationClient a = new InvalidationClient("app.db", trackerA, Runnable::run, "users");
        new InvalidationClient("app.db", trackerB, Runnable::run, "users").onServiceConnected(service);
        a.onServiceConnected(service);
        trackerA.addObserver(observer("a", "users"));
        trackerB.addObserver(observer("b", "Users", "posts"));
        // Invalidating "users" through a's observer travels via the shared service to the other
        // client. Observer b, registered for "Users", receives its own spelling, so table names
        // match case-insensitively, while a's own observer gets nothing.
        a.observer.onInvalidated(Set.of("users"));
        assertEquals(List.of("b[Users]"), got);
    }

    ObserverRegistry.Observer observer(String name, String... tables) {
        return new ObserverRegistry.Observer(tables) {
            public void onInvalidated(Set<String> invalidated) { got.add(name + invalidated); }
        };
    }
}
