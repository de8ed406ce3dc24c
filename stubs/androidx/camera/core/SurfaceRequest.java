// Stand-in for CameraX's SurfaceRequest: the surface future (f), its result (c_2) and result listener (d_2).
package androidx.camera.core;

import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public class SurfaceRequest {
    public final ListenableFuture<Surface> f = SettableFuture.create();

    public interface d_2 {
        void a(c_2 result);
    }

    public static final class c_2 {
        public c_2(int code, Surface surface) {
        }
    }
}
