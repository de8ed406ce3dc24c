// Stand-in for CameraX's PreviewViewImplementation and its surface-not-in-use listener (a_2).
package androidx.camera.view;

public abstract class c_2 {
    public interface a_2 {
        void a();
    }
}
