// Stand-in for CameraX's TextureViewImplementation: current surface request (h), release future (g), listener (l).
package androidx.camera.view;

import androidx.camera.core.SurfaceRequest;

import com.google.common.util.concurrent.ListenableFuture;

public class e_2 extends c_2 {
    public SurfaceRequest h;
    public ListenableFuture<?> g;
    public c_2.a_2 l;
}
