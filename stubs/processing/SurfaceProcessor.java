// Stand-in for CameraX's DefaultSurfaceProcessor: pending snapshot requests and release once no output is in use.
package processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SurfaceProcessor {
    public final List<PendingRequest> pendingRequests = new ArrayList<>();
    public final Set<Object> outputs = new HashSet<>();
    public boolean released;
    public boolean closed;

    public void tryRelease() {
        if (!released || closed || !outputs.isEmpty()) {
            return;
        }
        // Only the pending requests fail here; CameraX's processor also releases its GL renderer
        // and quits its GL thread.
        closed = true;
        for (PendingRequest request : pendingRequests) {
            request.completer.setException(new IllegalStateException("SurfaceProcessor is released."));
        }
        pendingRequests.clear();
    }

    public static final class PendingRequest {
        public final CallbackToFutureAdapter.Completer<?> completer;

        public PendingRequest(CallbackToFutureAdapter.Completer<?> completer) {
            this.completer = completer;
        }
    }
}
