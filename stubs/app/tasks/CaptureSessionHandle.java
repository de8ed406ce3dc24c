// Stand-in for CameraX's SynchronizedCaptureSessionImpl, the concrete capture session.
package app.tasks;

import androidx.camera.camera2.internal.p_2;

public class CaptureSessionHandle extends p_2 {
}
