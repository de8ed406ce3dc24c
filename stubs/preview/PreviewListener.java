// Stand-in for CameraX's surface-not-in-use listener.
package preview;

import androidx.camera.view.c_2;

public interface PreviewListener extends c_2.a_2 {
}
