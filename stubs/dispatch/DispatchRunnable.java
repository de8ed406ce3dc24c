// Stand-in for a CameraX lambda (shrunk runnable): the in-memory result delivery is the one used here.
package dispatch;

import pipeline.ProcessingRequest;

public final class DispatchRunnable implements Runnable {
    private final ProcessingRequest request;
    private final Object result;

    public DispatchRunnable(int kind, ProcessingRequest request, Object result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public void run() {
        request.onFinalResult(result);
    }
}
