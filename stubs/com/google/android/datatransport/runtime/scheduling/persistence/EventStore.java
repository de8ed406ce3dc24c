// Stand-in for datatransport's event store: keeps event times and drops those older than the maximum age.
package com.google.android.datatransport.runtime.scheduling.persistence;

import java.util.ArrayList;
import java.util.List;

public class EventStore {
    private final long maxAgeMs;
    private final List<Long> eventTimes = new ArrayList<>();

    public EventStore(long maxAgeMs) {
        this.maxAgeMs = maxAgeMs;
    }

    public synchronized void persist(long timeMs) {
        eventTimes.add(timeMs);
    }

    /** Returns the number of events removed. */
    public synchronized int cleanUp() {
        long oldest = System.currentTimeMillis() - maxAgeMs;
        int before = eventTimes.size();
        eventTimes.removeIf(time -> time < oldest);
        return before - eventTimes.size();
    }
}
