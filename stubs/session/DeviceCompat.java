// Stand-in for CameraX's CameraDeviceCompat; its impl is a camera device that records the sessions asked of it.
package session;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.ArrayList;
import java.util.List;

import params.SessionConfig;

public final class DeviceCompat {
    public final Impl impl = new Impl();

    public static class Impl {
        public final List<SessionConfig> sessions = new ArrayList<>();

        public void createCaptureSession(SessionConfig config) throws CameraAccessExceptionCompat {
            // This only records the config, while the real impl opens a capture session on the
            // camera device.
            sessions.add(config);
        }
    }
}
