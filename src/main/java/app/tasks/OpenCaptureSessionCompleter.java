/*
 * Opens a camera capture session once a future's completer is attached. Under the session's lock
 * it swaps the session's held surfaces for the new list, records the completer, and asks the
 * device to create the session with the given config. The completer is stored before
 * createCaptureSession is called, so it is already in place when creation is requested.
 */
package app.tasks;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.p_2;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.m_2;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.mlkit.common.internal.zzd;

import java.util.List;

import params.SessionConfig;
import session.DeviceCompat;

public final class OpenCaptureSessionCompleter implements CallbackToFutureAdapter.Resolver {

    public final p_2 session;
    public final List surfaces;
    public final DeviceCompat callbacks;
    public final SessionConfig options;

    public OpenCaptureSessionCompleter(CaptureSessionHandle session, List surfaces, DeviceCompat callbacks,
            SessionConfig options) {
        this.session = session;
        this.surfaces = surfaces;
        this.callbacks = callbacks;
        this.options = options;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer)
            throws CameraAccessExceptionCompat, DeferrableSurface.SurfaceClosedException {
        p_2 session = this.session;
        List surfaces = this.surfaces;
        DeviceCompat callbacks = this.callbacks;
        SessionConfig options = this.options;
        // Every step runs under session.a, so no other code locking it can see the surfaces
        // replaced while the completer is not yet set; the nested blocks re-enter the same
        // monitor, which Java's reentrant locks allow.
        synchronized (session.a) {
            synchronized (session.a) {
                // Releases the previously held surfaces before holding the new ones.
                synchronized (session.a) {
                    List<DeferrableSurface> heldSurfaces = session.k;
                    if (heldSurfaces != null) {
                        // The previous list goes to m_2.a and the field is cleared before the new
                        // list goes to m_2.b and is stored, in that order.
                        m_2.a(heldSurfaces);
                        session.k = null;
                    }
                }
                m_2.b(surfaces);
                session.k = surfaces;
            }
            // Before i is overwritten, zzd.f is given the condition that no completer is set yet,
            // together with the message that it may be set only once.
            zzd.f("The openCaptureSessionCompleter can only set once!", session.i == null);
            session.i = completer;
            callbacks.impl.createCaptureSession(options);
            // The returned string labels the future built by CallbackToFutureAdapter.
            return "openCaptureSession[session=" + session + "]";
        }
    }
}
