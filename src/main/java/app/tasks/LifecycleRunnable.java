/*
 * Dispatches one of six lifecycle actions on a single target chosen by kind. Kind 1 cancels a
 * surface request's future with interruption allowed, and kind 2 invokes a Kotlin no-argument
 * function. Kind 3 registers a multi-instance invalidation client with its service and then adds
 * the client's observer to the tracker. The remaining kinds call methods on the target directly.
 */
package app.tasks;

import android.os.RemoteException;
import android.util.Log;

import androidx.camera.camera2.internal.p_2;
import androidx.camera.core.SurfaceRequest;
import androidx.work.impl.background.systemalarm.c_2;

import com.google.android.material.carousel.CarouselLayoutManager;

import invalidation.InvalidationClient;
import invalidation.InvalidationService;
import invalidation.ObserverRegistry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public LifecycleRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                p_2 session = (p_2) target;
                // The session is passed to its own q method as the argument.
                session.q(session);
                return;
            case 1:
                ((SurfaceRequest) target).f.cancel(true);
                return;

            case 2:
                ((Function0) target).invoke();
                return;

            case 3:
                InvalidationClient client = (InvalidationClient) target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                try {
                    InvalidationService service = client.service;
                    // When service is null, registration is skipped and nothing is logged.
                    if (service != null) {
                        // The id returned by the service is stored on the client before the
                        // observer is added.
                        client.clientId = service.registerCallback(client.callback, client.name);
                        ObserverRegistry tracker = client.tracker;
                        ObserverRegistry.Observer observer = client.observer;
                        if (observer != null) {
                            // The observer is added only after registerCallback returned normally;
                            // a RemoteException from it skips this step and is logged as a warning
                            // instead.
                            tracker.addObserver(observer);
                        } else {
                            // An unset observer raises UninitializedPropertyAccessException, which
                            // the RemoteException handler does not catch, so it escapes run.
                            Intrinsics.throwUninitializedPropertyAccessException("observer");
                            // This statement is unreachable.
                            throw null;
                        }
                    }
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                return;
            case 4:
                c_2.b((c_2) target);
                return;
            default:
                CarouselLayoutManager.a((CarouselLayoutManager) target);
        }
    }
}
