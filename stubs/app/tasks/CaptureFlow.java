// Stand-in for CameraX's capture future holder: keeps the completer of the capture it tracks.
package app.tasks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CaptureFlow {
    public CallbackToFutureAdapter.Completer completer;

    public void setCompleter(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }
}
