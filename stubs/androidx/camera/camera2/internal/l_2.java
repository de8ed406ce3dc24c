// Stand-in for CameraX's Camera2CameraInfoImpl: the camera id.
package androidx.camera.camera2.internal;

public final class l_2 {
    public final String a;

    public l_2(String cameraId) {
        this.a = cameraId;
    }
}
