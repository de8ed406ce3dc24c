/*
 * Adapts two kinds of work to an asynchronous transform that returns a ListenableFuture. Kind 0
 * ignores its input and starts a wait for a capture result, using the pipeline's scheduler and
 * camera control, a fresh ResultCheck and the shared resultTimeout. Any other kind passes the
 * input to a Kotlin function and returns that function's result cast to ListenableFuture.
 */
package app.tasks;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

import checks.ResultCheck;
import futures.AsyncTransform;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FutureFunction implements AsyncTransform {

    public final Object target;
    public final int kind;

    public FutureFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch (kind) {
            case 0:
                CapturePipeline.Pipeline pipeline = (CapturePipeline.Pipeline) target;
                // A new check is built on every apply call, so no check object is shared between
                // waits.
                ResultCheck check = new ResultCheck();
                ScheduledExecutorService scheduler = pipeline.scheduler;
                CameraControl cameraControl = pipeline.cameraControl;
                return CapturePipeline.waitForResult(CapturePipeline.Pipeline.resultTimeout,
                        scheduler,
                        cameraControl,
                        check);

            default:
                Function1 function = (Function1) target;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // A function that returns something other than a ListenableFuture fails here with
                // ClassCastException.
                return (ListenableFuture) function.invoke(input);
        }
    }
}
