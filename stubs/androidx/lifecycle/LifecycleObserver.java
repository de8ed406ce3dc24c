// Stand-in for androidx.lifecycle: marker for lifecycle observers.
package androidx.lifecycle;

public interface LifecycleObserver {
}
