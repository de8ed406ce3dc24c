// Stand-in for WorkManager's DelayMetCommandHandler: b() asks its dispatcher, once, to stop the work.
package androidx.work.impl.background.systemalarm;

import android.util.Log;

import java.util.function.Consumer;

public class c_2 {
    public final String workSpecId;
    private final Consumer<String> stopWork;
    public boolean stopRequested;

    public c_2(String workSpecId, Consumer<String> stopWork) {
        this.workSpecId = workSpecId;
        this.stopWork = stopWork;
    }

    public static void b(c_2 handler) {
        // No lock guards this check and set, unlike WorkManager, which holds one.
        if (handler.stopRequested) {
            Log.d("DelayMetCommandHandler", "Already stopped work for " + handler.workSpecId);
            return;
        }
        handler.stopRequested = true;
        handler.stopWork.accept(handler.workSpecId);
    }
}
