/*
 * Covers the uses of MultiCallbackAdapter: inverting a transfer curve, running an EventStore
 * clean-up, counting down a latch from task continuations, and handing a completer to a waiter or
 * to a source future.
 */
package app.tasks;

import static org.junit.Assert.*;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.*;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;

public class MultiCallbackAdapterTest {
    @Test
    public void applyInvertsTheParametricCurve() {
        MultiCallbackAdapter inverse = new MultiCallbackAdapter(new color.TransferCurve(1 / 1.055, 0.055 / 1.055, 12.92, 0.0031308, 2.4), 0);
        // 0.02 lies below 12.92 × 0.0031308 ≈ 0.0404, on the linear segment, so the expected
        // result is 0.02 / 12.92.
        assertEquals(0.02 / 12.92, inverse.apply(0.02), 1e-12);
        // Above that point, the input is the power segment evaluated at 0.5, (0.5/1.055 +
        // 0.055/1.055)^2.4, so the inverse must return 0.5.
        assertEquals(0.5, inverse.apply(Math.pow(0.5 / 1.055 + 0.055 / 1.055, 2.4)), 1e-12);
    }

    @Test
    public void eventStoreCleanUpAndLatchCountDown() {
        EventStore store = new EventStore(60_000);
        store.persist(System.currentTimeMillis() - 120_000);
        store.persist(System.currentTimeMillis());
        // execute returns 1 for the two events: one persisted 120 000 ms ago and one persisted
        // just now.
        assertEquals(1, new MultiCallbackAdapter(store, 0).execute());
        CountDownLatch latch = new CountDownLatch(2);
        TaskCompletionSource<Object> ok = new TaskCompletionSource<>(), failed = new TaskCompletionSource<>();
        ok.getTask().continueWith(new MultiCallbackAdapter(latch, 0));
        failed.getTask().continueWith(new MultiCallbackAdapter(latch, 0));
        ok.setResult("done");
        failed.setException(new IllegalStateException());
        // The continuation counts down for a failed task as well as a successful one, so the latch
        // reaches 0.
        assertEquals(0, latch.getCount());
    }

    @Test
    public void completerGoesToWaiterOrFollowsFutureWithoutCancellingIt() throws Exception {
        CapturePipeline.ResultWaiter waiter = new CapturePipeline.ResultWaiter(null);
        ListenableFuture<Object> waited = CallbackToFutureAdapter.getFuture(new MultiCallbackAdapter(waiter, 0));
        waiter.completer.set("3A");
        assertEquals("3A", waited.get());
        SettableFuture<Object> source = SettableFuture.create(), kept = SettableFuture.create();
        ListenableFuture<Object> copy = CallbackToFutureAdapter.getFuture(new MultiCallbackAdapter(source, 1));
        source.set("value");
        assertEquals("value", copy.get());
        CallbackToFutureAdapter.getFuture(new MultiCallbackAdapter(kept, 1)).cancel(true);
        // Cancelling the copy leaves the source future uncancelled.
        assertFalse(kept.isCancelled());
    }
}
