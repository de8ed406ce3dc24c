// Stand-in for androidx.lifecycle: the lifecycle an owner drives, telling observers of each event.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        observers.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * No thread is checked here; the library's LifecycleRegistry throws when it is driven from a
     * thread other than the main one.
     */
    public void setCurrentState(State next) {
        if (state == next) return;
        if (state == State.DESTROYED) return;
        state = next;
        for (LifecycleObserver o : new ArrayList<>(observers.keySet())) {
            if (observers.containsKey(o)) sync(o);
        }
        if (state == State.DESTROYED) observers.clear();
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    private void sync(LifecycleObserver o) {
        State at = observers.get(o);
        while (at != null && at.compareTo(state) < 0 && at != State.DESTROYED) {
            Event up = at == State.INITIALIZED ? Event.ON_CREATE : at == State.CREATED ? Event.ON_START : Event.ON_RESUME;
            at = up.getTargetState();
            observers.put(o, at);
            dispatch(o, up);
            at = observers.get(o);
        }
        while (at != null && at.compareTo(state) > 0) {
            Event down = at == State.RESUMED ? Event.ON_PAUSE : at == State.STARTED ? Event.ON_STOP
                    : at == State.CREATED ? Event.ON_DESTROY : null;
            if (down == null) break;
            at = down.getTargetState();
            observers.put(o, at);
            dispatch(o, down);
            at = observers.get(o);
        }
    }

    private void dispatch(LifecycleObserver o, Event event) {
        // Only a LifecycleEventObserver hears of events here; the library also adapts
        // DefaultLifecycleObserver and other observer kinds.
        if (o instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) o).onStateChanged(owner, event);
        }
    }
}
