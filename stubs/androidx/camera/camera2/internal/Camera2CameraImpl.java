// Stand-in for CameraX's Camera2CameraImpl: its camera info and the registry of available cameras.
package androidx.camera.camera2.internal;

import java.util.HashSet;
import java.util.Set;

public class Camera2CameraImpl {
    public l_2 H;
    public final Registry a = new Registry();

    public static String y(l_2 info) {
        return info.a;
    }

    public static final class Registry {
        private final Set<String> available = new HashSet<>();

        public synchronized void setAvailable(String cameraId, boolean isAvailable) {
            if (isAvailable) {
                available.add(cameraId);
            } else {
                available.remove(cameraId);
            }
        }

        public synchronized Boolean d(String cameraId) {
            return available.contains(cameraId);
        }
    }
}
