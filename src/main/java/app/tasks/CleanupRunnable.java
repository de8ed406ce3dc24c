/*
 * Runs one of four cleanup or start-up actions on a single target chosen by kind: flushing a
 * capture session's pending list under its lock, marking a surface processor released and trying
 * to release it, finishing a processing job, or starting back-callback listening with the overlay
 * priority.
 */
package app.tasks;

import androidx.camera.camera2.internal.CaptureSession;

import com.google.android.material.motion.MaterialBackOrchestrator;

import processing.ProcessingQueue;
import processing.SurfaceProcessor;

public final class CleanupRunnable implements Runnable {

    public final Object target;
    public final int kind;

    public CleanupRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 0:
                CaptureSession session = (CaptureSession) target;
                // Holding session.a keeps other code that synchronizes on it from touching b while
                // the list is passed on and cleared.
                synchronized (session.a) {
                    if (!session.b.isEmpty()) {
                        try {
                            session.o(session.b);
                        } finally {
                            session.b.clear();
                        }
                    }

                }
                return;

            case 1:
                SurfaceProcessor processor = (SurfaceProcessor) target;
                // The flag is set before tryRelease so that call already sees the processor as
                // released.
                processor.released = true;
                processor.tryRelease();
                return;

            case 2:
                ((ProcessingQueue.Job) target).finish();
                return;

            default:
                ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
        }
    }
}
