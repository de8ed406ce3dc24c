// Stand-in for CameraX's ImageCapture types: the saved file result and the screen flash listener.
package camera;

import java.io.File;

public final class StillCapture {
    private StillCapture() {
    }

    public interface ScreenFlashListener {
        void onApplied();
    }

    public static final class SavedOutput {
        public final File file;

        public SavedOutput(File file) {
            this.file = file;
        }
    }
}
