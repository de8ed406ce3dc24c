/*
 * Runs one of several state updates chosen by kind, casting the two constructor objects for each
 * branch. Kind 0 completes a future with whether the camera is available, kind 1 unregisters a
 * result waiter, kind 2 forwards a session close, and kind 3 notifies an image listener. Kind 4
 * hands a bitmap to a request's callback target unless the callback was aborted. Kind 6 clears a
 * matching surface request from stream state and fires a one-shot listener. Any other kind tells
 * every observer except the client's own which tables changed.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.l_2;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.k_2;
import androidx.camera.view.c_2;
import androidx.camera.view.e_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import collections.LinkedEntryMap;
import core.ImageSource;
import invalidation.InvalidationClient;
import invalidation.ObserverRegistry;
import kotlin.jvm.internal.Intrinsics;
import pipeline.CallbackRunnable;
import pipeline.CallbackTarget;
import pipeline.ProcessingRequest;
import pipeline.RequestCallback;
import preview.PreviewListener;
import session.SessionCallbacks;
import threads.ThreadChecks;

public final class StateRunnable implements Runnable {

    public final Object target;
    public final Object extra;
    public final int kind;

    public StateRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 0: {
                Camera2CameraImpl camera = (Camera2CameraImpl) target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) extra;
                // With no camera info, FALSE is reported without calling camera.a.
                l_2 cameraInfo = camera.H;
                Boolean available;
                if (cameraInfo == null) {
                    available = Boolean.FALSE;
                } else {
                    String cameraId = Camera2CameraImpl.y(cameraInfo);
                    // camera.a.d checks the id that Camera2CameraImpl.y derives from the info.
                    available = camera.a.d(cameraId);
                }
                completer.set(available);
                return;
            }

            case 1:
                ((CameraControl) target).sessionCallback.resultListeners.remove((CapturePipeline.ResultWaiter) extra);
                return;

            case 2:
                ((SessionCallbacks.ExecutorCallback) target).callback.onClosed((CameraCaptureSession) extra);
                return;

            case 3:
                ((ImageSource.Listener) extra).onAvailable((k_2) target);
                return;

            case 4: {
                ProcessingRequest request = (ProcessingRequest) target;
                Bitmap bitmap = (Bitmap) extra;
                RequestCallback callback = (RequestCallback) request.callback;
                // ThreadChecks.check runs before the aborted flag is read, on whatever thread runs
                // this task.
                ThreadChecks.check();
                // An aborted callback drops the bitmap; otherwise it is delivered through
                // CallbackRunnable kind 0 on the target's own executor, not on this thread.
                if (!callback.aborted) {
                    CallbackTarget callbackTarget = callback.target;
                    callbackTarget.executor().execute(new CallbackRunnable(0, callbackTarget, bitmap));
                }
                return;
            }

            case 6: {
                e_2 streamState = (e_2) target;
                SurfaceRequest request = (SurfaceRequest) extra;
                SurfaceRequest current = streamState.h;
                // Only the very same request object (identity, not equals) clears h and g, so a
                // newer request already stored stays in place.
                if (current != null && current == request) {
                    streamState.h = null;
                    streamState.g = null;
                }
                c_2.a_2 listener = streamState.l;
                // The listener fires at most once: it is cleared after being called, whether or
                // not the request matched.
                if (listener != null) {
                    ((PreviewListener) listener).a();
                    streamState.l = null;
                }
                return;
            }

            default: {
                InvalidationClient client = (InvalidationClient) target;
                String[] tables = (String[]) extra;

                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                ObserverRegistry registry = client.tracker;
                // Observers receive a copy rather than the caller's array.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                Intrinsics.checkNotNullParameter(tableNames, "tables");
                // Iterating while holding the observers lock keeps code that locks the same object
                // from adding or removing observers during notification.
                synchronized (registry.observers) {
                    Iterator<Map.Entry<ObserverRegistry.Observer, ObserverRegistry.ObserverEntry>> iterator =
                            registry.observers.iterator();

                    while (true) {
                        // The iterator is cast to LinkedEntryMap.EntryIterator on every pass, so
                        // any other iterator type fails here.
                        LinkedEntryMap.EntryIterator entries = (LinkedEntryMap.EntryIterator) iterator;
                        if (!entries.hasNext()) {
                            break;
                        }

                        Map.Entry entry = (Map.Entry) entries.next();
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        ObserverRegistry.Observer observer = (ObserverRegistry.Observer) entry.getKey();
                        ObserverRegistry.ObserverEntry wrapper = (ObserverRegistry.ObserverEntry) entry.getValue();
                        // The client's own observer is skipped.
                        if (!(observer instanceof InvalidationClient.ClientObserver)) {
                            // Every other entry receives the same copied table names. Example:
                            // with observers X and Y plus the client's own, only X and Y are
                            // notified.
                            wrapper.notifyTables(tableNames);
                        }
                    }

                    return;
                }
            }
        }
    }
}
