// Stand-in for Room's InvalidationTracker: observers of table names, each kept with its wrapper.
package invalidation;

import java.util.LinkedHashSet;
import java.util.Set;

import collections.LinkedEntryMap;

public class ObserverRegistry {
    public final LinkedEntryMap<Observer, ObserverEntry> observers = new LinkedEntryMap<>();

    public void addObserver(Observer observer) {
        synchronized (observers) {
            // Table names are not checked here; Room throws IllegalArgumentException for an
            // unknown table and starts tracking a new observer's tables.
            observers.putIfAbsent(observer, new ObserverEntry(observer));
        }
    }

    public abstract static class Observer {
        public final String[] tables;

        protected Observer(String... tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    public static final class ObserverEntry {
        private final Observer observer;

        public ObserverEntry(Observer observer) {
            this.observer = observer;
        }

        /** Tells the observer which of its tables (compared ignoring case) are among tables. */
        public void notifyTables(String[] tables) {
            Set<String> invalidated = new LinkedHashSet<>();
            for (String table : tables) {
                for (String own : observer.tables) {
                    if (own.equalsIgnoreCase(table)) {
                        invalidated.add(own);
                    }
                }
            }
            if (!invalidated.isEmpty()) {
                observer.onInvalidated(invalidated);
            }
        }
    }
}
