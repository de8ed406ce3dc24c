// Stand-in for CameraX's ImageProxy: an encoded still image.
package androidx.camera.core;

public class j_2 {
    public final byte[] data;

    public j_2(byte[] data) {
        this.data = data;
    }
}
