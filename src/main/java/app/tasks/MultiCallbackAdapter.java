/*
 * Implements five callback interfaces on one object that holds a single target; which method is
 * called decides how the target is cast, and only attachCompleter also branches on kind. apply
 * inverts a transfer curve and execute runs an event-store cleanup. attachCompleter either stores
 * a completer on a result waiter or links a future to it. onResult reacts to an activity result by
 * navigating back or handling success, and then counts down a latch.
 */
package app.tasks;

import androidx.activity.result.ActivityResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.common.internal.zzd;
import com.garnolio.icommunity.presentation.ui.gate_pass.create_pass.CreateGatePassFragment;

import java.util.concurrent.CountDownLatch;

import color.DoubleOperator;
import color.TransferCurve;
import futures.FutureUtils;
import kotlin.jvm.internal.Intrinsics;
import navigation.FragmentNavigation;
import results.ResultCallback;

public final class MultiCallbackAdapter implements CallbackToFutureAdapter.Resolver, DoubleOperator,
        SynchronizationGuard.CriticalSection, Continuation, ResultCallback {

    public final Object target;
    public final int kind;

    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Inverse of the parametric transfer curve.
    @Override
    public final double apply(double value) {
        TransferCurve curve = (TransferCurve) target;
        double slope = curve.slope;
        double linearThreshold = curve.linearThreshold;
        double linearSlope = curve.linearSlope;
        // The split point is linearThreshold times linearSlope, the output of the linear segment
        // at the threshold. Example: a threshold of 0.04 and linearSlope of 12.92 put the split at
        // 0.5168, so 0.2 maps to about 0.0155. Values at or above the split undo the power
        // segment: they are raised to 1/gamma, the offset is subtracted, and the result is divided
        // by slope.
        if (value >= linearThreshold * linearSlope) {
            value = (Math.pow(value, 1.0 / curve.gamma) - curve.offset) / slope;
        } else {
            value /= linearSlope;
        }
        return value;
    }

    @Override
    public final Object execute() {
        // The value cleanUp returns becomes the critical section's result.
        return ((EventStore) target).cleanUp();
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 0:
                CapturePipeline.ResultWaiter waiter = (CapturePipeline.ResultWaiter) target;
                // The completer is kept on the waiter so it can finish the future later; the
                // returned tag names the wait.
                waiter.completer = completer;
                break;

            default:
                ListenableFuture future = (ListenableFuture) target;
                // The future, the completer, the false flag and the executor from zzd.j() all go
                // to FutureUtils.propagate; the returned tag embeds the future's own string.
                FutureUtils.propagate(false, future, completer, zzd.j());
                return "nonCancellationPropagating[" + future + "]";
        }
        return "waitFor3AResult";
    }

    @Override
    public final void onResult(Object value) {
        CreateGatePassFragment fragment = (CreateGatePassFragment) target;
        ActivityResult result = (ActivityResult) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null result is ignored. A code of -1 (Activity.RESULT_OK) calls handleResultOk, 0
        // (RESULT_CANCELED) navigates back, and any other code does nothing.
        if (result != null) {
            int resultCode = result.a;
            if (resultCode != -1) {
                if (resultCode == 0) {
                    FragmentNavigation.findController(fragment).navigateBack();
                }
            } else {
                fragment.handleResultOk();
            }
        }
    }

    @Override
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) target;
        // The task's outcome is not inspected: success and failure each release one latch count,
        // and null is returned as the continuation value.
        latch.countDown();
        return null;
    }
}
