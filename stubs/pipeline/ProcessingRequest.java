// Stand-in for CameraX's ProcessingRequest: a still capture kept in memory (no output file) or saved to outputOptions.
package pipeline;

import androidx.camera.core.ImageCaptureException;

import java.io.File;

public class ProcessingRequest {
    public final File outputOptions;
    public final Callback callback;

    public ProcessingRequest(File outputOptions, Callback callback) {
        this.outputOptions = outputOptions;
        this.callback = callback;
    }

    public void onFinalResult(Object result) {
        callback.onFinalResult(result);
    }

    public void onProcessFailure(ImageCaptureException e) {
        callback.onProcessFailure(e);
    }

    public interface Callback {
        void onFinalResult(Object result);

        void onProcessFailure(ImageCaptureException e);
    }
}
