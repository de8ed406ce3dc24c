// Stand-in for CameraX's SynchronizedCaptureSession and its state callback (a_2; q = session finished).
package androidx.camera.camera2.internal;

public interface n_2 {
    abstract class a_2 {
        public void q(n_2 session) {
        }
    }
}
