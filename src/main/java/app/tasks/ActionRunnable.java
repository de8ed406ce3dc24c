/*
 * A single Runnable type that carries two untyped objects and an integer selector, and on run
 * picks one of four actions by that selector, casting the objects to the types that action needs.
 * Kind 0 passes the second object to q on field f of the first. Kind 1 delivers a new OutputEvent
 * for the surface to the listener held in an AtomicReference. Kind 2 completes a fragment
 * transition and may log it. Any other kind logs a strict-mode violation and then throws it.
 */
package app.tasks;

import android.util.Log;

import androidx.camera.camera2.internal.n_2;
import androidx.camera.camera2.internal.p_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.d_2;
import androidx.fragment.app.strictmode.Violation;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import camera.OutputEvent;
import events.OutputEventListener;
import kotlin.jvm.internal.Intrinsics;
import processing.OutputSurface;

public final class ActionRunnable implements Runnable {

    public final Object target;
    public final Object extra;
    /**
     * Selects the branch in run; each branch's casts only match the objects supplied for that same
     * kind, so a mismatched pair fails with ClassCastException.
     */
    public final int kind;

    public ActionRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                p_2 session = (p_2) target;
                n_2 surfaceSession = (n_2) extra;
                // Fails with NullPointerException before q is called if f is null.
                Objects.requireNonNull(session.f);
                session.f.q(surfaceSession);
                return;
            }

            case 1: {
                OutputSurface surface = (OutputSurface) target;
                // The listener is read from the reference when the task runs, not when it is
                // built, so whatever listener is set at that moment gets the event.
                AtomicReference listenerRef = (AtomicReference) extra;
                ((OutputEventListener) listenerRef.get()).onEvent(new OutputEvent(surface));
                return;
            }

            case 2: {
                d_2.b_2 transitionInfo = (d_2.c_2) target;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) extra;
                Intrinsics.checkNotNullParameter(transitionInfo, "$transitionInfo");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                transitionInfo.a();
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                return;
            }

            default: {
                String fragmentName = (String) target;
                Violation violation = (Violation) extra;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                // The throw escapes run after the log line, so the thread executing this task
                // receives the violation itself.
                throw violation;
            }
        }
    }
}
