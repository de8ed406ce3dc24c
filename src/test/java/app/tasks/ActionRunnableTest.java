/*
 * ActionRunnable picks its action by its first constructor argument, and these tests run branches
 * 0 to 3 directly on the test thread.
 */
package app.tasks;

import static org.junit.Assert.*;

import androidx.camera.camera2.internal.n_2;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.d_2;
import androidx.fragment.app.strictmode.Violation;
import events.OutputEventListener;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import processing.OutputSurface;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    @Test
    public void finishedSessionAndOutputEventReachTheirCallbacks() {
        List<Object> got = new ArrayList<>();
        CaptureSessionHandle session = new CaptureSessionHandle(), other = new CaptureSessionHandle();
        session.f = new n_2.a_2() { public void q(n_2 finished) { got.add(finished); } };
        // Branch 0 hands the second handle, not the first, to the first handle's f callback, so
        // got records other.
        new ActionRunnable(0, session, other).run();
        OutputSurface surface = new OutputSurface();
        // Branch 1 passes an event to the listener held in the AtomicReference, and that event's
        // surface is the OutputSurface given first.
        new ActionRunnable(1, surface, new AtomicReference<OutputEventListener>(e -> got.add(e.surface))).run();
        assertEquals(List.of(other, surface), got);
    }

    @Test
    public void transitionCompletesItsOperation() {
        SpecialEffectsController.Operation operation = new SpecialEffectsController.Operation();
        // Branch 2 completes the operation passed as the second argument.
        new ActionRunnable(2, new d_2.c_2(operation), operation).run();
        assertTrue(operation.isComplete);
    }

    @Test
    public void strictModeViolationIsLoggedThenRethrown() {
        Violation violation = new Violation("reuse");
        // Branch 3 logs under FragmentStrictMode with the fragment name in the message, then
        // rethrows the same Violation object.
        assertSame(violation, assertThrows(Violation.class, () -> new ActionRunnable(3, "HomeFragment", violation).run()));
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("FragmentStrictMode").get(0);
        assertEquals("Policy violation with PENALTY_DEATH in HomeFragment", log.msg);
        assertSame(violation, log.throwable);
    }
}
