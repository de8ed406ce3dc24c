// Stand-in for Room's MultiInstanceInvalidationService: registers clients by database name and relays invalidations.
package invalidation;

import android.os.RemoteException;

import java.util.LinkedHashMap;
import java.util.Map;

public class InvalidationService {
    private final Map<Integer, Callback> callbacks = new LinkedHashMap<>();
    private final Map<Integer, String> names = new LinkedHashMap<>();
    private int maxClientId;

    public synchronized int registerCallback(Callback callback, String name) throws RemoteException {
        if (name == null) {
            return 0;
        }
        int clientId = ++maxClientId;
        callbacks.put(clientId, callback);
        names.put(clientId, name);
        return clientId;
    }

    /** Sends tables to every other client of the same database. */
    public synchronized void broadcastInvalidation(int clientId, String[] tables) throws RemoteException {
        String name = names.get(clientId);
        // An unregistered id just returns here, while Room's service logs a warning first.
        if (name == null) {
            return;
        }
        for (Map.Entry<Integer, Callback> entry : callbacks.entrySet()) {
            if (entry.getKey() != clientId && name.equals(names.get(entry.getKey()))) {
                entry.getValue().onInvalidation(tables);
            }
        }
    }

    public interface Callback {
        void onInvalidation(String[] tables);
    }
}
