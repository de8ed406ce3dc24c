// Stand-in for a library listener interface merged into the app's callback objects.
package listeners;

public interface ListenerHost {
    interface Listener {
    }
}
