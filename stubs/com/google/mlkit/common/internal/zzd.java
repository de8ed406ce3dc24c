// Stand-in for CameraX's executors and Preconditions.checkState under ML Kit's shrunk class name: main-thread (l) and direct (j) executors, state check (f).
package com.google.mlkit.common.internal;

import android.os.Handler;
import android.os.Looper;

import executors.TaskExecutor;

public final class zzd {
    private zzd() {
    }

    /** Posts to the main thread. */
    public static TaskExecutor l() {
        return command -> new Handler(Looper.getMainLooper()).post(command);
    }

    /** Runs on the calling thread. */
    public static TaskExecutor j() {
        return Runnable::run;
    }

    public static void f(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
