// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl: lock, state callback, open completer, held surfaces.
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

import app.tasks.ActionRunnable;

public class p_2 extends n_2.a_2 implements n_2 {
    public final Object a = new Object();
    public n_2.a_2 f;
    public CallbackToFutureAdapter.Completer i;
    public List<DeferrableSurface> k;

    /** Session finished: tells the state callback. */
    @Override
    public void q(n_2 session) {
        new ActionRunnable(0, this, session).run();
    }
}
