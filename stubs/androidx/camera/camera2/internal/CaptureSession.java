// Stand-in for CameraX's CaptureSession: pending capture configs (b) issued to the camera under lock a.
package androidx.camera.camera2.internal;

import java.util.ArrayList;
import java.util.List;

public class CaptureSession {
    public final Object a = new Object();
    public final List<Object> b = new ArrayList<>();
    public final List<Object> issued = new ArrayList<>();

    public void o(List<Object> captureConfigs) {
        issued.addAll(captureConfigs);
    }
}
