// Stand-in for a CameraX lambda (shrunk runnable): the processing failure delivery is the one used here.
package session;

import androidx.camera.core.ImageCaptureException;

import pipeline.ProcessingRequest;

public final class ErrorDelivery implements Runnable {
    private final ProcessingRequest request;
    private final ImageCaptureException error;

    public ErrorDelivery(int kind, ProcessingRequest request, ImageCaptureException error) {
        this.request = request;
        this.error = error;
    }

    @Override
    public void run() {
        request.onProcessFailure(error);
    }
}
