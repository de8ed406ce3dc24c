// Stand-in for CameraX's RequestWithCallback: forwards results to the request's target unless aborted.
package pipeline;

import androidx.camera.core.ImageCaptureException;

public class RequestCallback implements ProcessingRequest.Callback {
    public final CallbackTarget target;
    public boolean aborted;

    public RequestCallback(CallbackTarget target) {
        this.target = target;
    }

    @Override
    public void onFinalResult(Object result) {
        // There is no main-thread check here, unlike CameraX's RequestWithCallback, which calls
        // checkMainThread first.
        if (!aborted) {
            target.executor().execute(() -> target.onResult(result));
        }
    }

    @Override
    public void onProcessFailure(ImageCaptureException e) {
        if (!aborted) {
            target.executor().execute(() -> target.onError(e));
        }
    }
}
