// Stand-in for Room's MultiInstanceInvalidationClient: links a database's tracker to the invalidation service.
package invalidation;

import android.os.RemoteException;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.Executor;

import app.tasks.LifecycleRunnable;
import app.tasks.StateRunnable;

public class InvalidationClient {
    public final String name;
    public final ObserverRegistry tracker;
    private final Executor executor;
    public InvalidationService service;
    public int clientId;
    public ObserverRegistry.Observer observer;
    public final InvalidationService.Callback callback;

    /**
     * Table names come from the caller here, while Room's client observes every table of the
     * tracker and binds the service itself when constructed.
     */
    public InvalidationClient(String name, ObserverRegistry tracker, Executor executor, String... tableNames) {
        this.name = name;
        this.tracker = tracker;
        this.executor = executor;
        this.observer = new ClientObserver(tableNames);
        this.callback = tables -> executor.execute(new StateRunnable(5, this, tables));
    }

    public void onServiceConnected(InvalidationService service) {
        this.service = service;
        executor.execute(new LifecycleRunnable(this, 3));
    }

    /** The client's own observer: passes local invalidations on to the other instances. */
    public final class ClientObserver extends ObserverRegistry.Observer {
        ClientObserver(String[] tables) {
            super(tables);
        }

        @Override
        public void onInvalidated(Set<String> tables) {
            try {
                if (service != null) {
                    service.broadcastInvalidation(clientId, tables.toArray(new String[0]));
                }
            } catch (RemoteException e) {
                Log.w("ROOM", "Cannot broadcast invalidation", e);
            }
        }
    }
}
