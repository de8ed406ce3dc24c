// Stand-in for CameraX's ProcessingNode steps: hand back the image, or write it to the request's file.
package pipeline;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.j_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import camera.StillCapture;

public class ProcessingStage {
    public j_2 processInMemory(Input input) throws ImageCaptureException {
        return input.image;
    }

    public StillCapture.SavedOutput processOnDisk(Input input) throws ImageCaptureException {
        File file = input.request.outputOptions;
        // The bytes go straight to the file here, while CameraX writes a temporary file, updates
        // its Exif data and then copies it to the destination.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(input.image.data);
        } catch (IOException e) {
            throw new ImageCaptureException("Failed to write to file.", e);
        }
        return new StillCapture.SavedOutput(file);
    }

    public static final class Input {
        private final ProcessingRequest request;
        public final j_2 image;

        public Input(ProcessingRequest request, j_2 image) {
            this.request = request;
            this.image = image;
        }

        public ProcessingRequest request() {
            return request;
        }
    }
}
