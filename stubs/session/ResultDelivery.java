// Stand-in for a CameraX lambda (shrunk runnable): the saved-file result delivery is the one used here.
package session;

import pipeline.ProcessingRequest;

public final class ResultDelivery implements Runnable {
    private final ProcessingRequest request;
    private final Object result;

    public ResultDelivery(int kind, ProcessingRequest request, Object result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public void run() {
        request.onFinalResult(result);
    }
}
