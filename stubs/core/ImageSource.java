// Stand-in for CameraX's ImageReaderProxy listener type.
package core;

import androidx.camera.core.k_2;

public interface ImageSource {
    interface Listener {
        void onAvailable(k_2 reader);
    }
}
