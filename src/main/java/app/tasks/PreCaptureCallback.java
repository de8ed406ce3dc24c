/*
 * Completes a pre-capture future with null once the screen-flash listener reports that the UI
 * change was applied, logging the event first.
 */
package app.tasks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.CameraLog;
import camera.StillCapture;

public final class PreCaptureCallback implements StillCapture.ScreenFlashListener {

    public final CallbackToFutureAdapter.Completer completer;

    public PreCaptureCallback(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onApplied() {
        // Signals that the screen flash UI change was applied.
        CameraLog.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: UI change applied");
        // Null is the only value ever set, so callers learn only that the step has finished.
        this.completer.set(null);
    }
}
