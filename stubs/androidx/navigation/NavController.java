// Stand-in for androidx.navigation: keeps the back stack of a graph's destinations, tells listeners of each change and pops on back.
// Short names: b = addOnDestinationChangedListener, h = getCurrentDestination, q = navigateUp.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NavController {
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    private static final class Entry {
        final NavDestination destination;
        final Bundle arguments;

        Entry(NavDestination destination, Bundle arguments) {
            this.destination = destination;
            this.arguments = arguments;
        }
    }

    private final Context context;
    private NavGraph graph;
    private final List<Entry> backStack = new ArrayList<>();
    private final List<OnDestinationChangedListener> listeners = new CopyOnWriteArrayList<>();
    /** Enabled while a destination above the start one is on the back stack. */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };

    public NavController(Context context) {
        this.context = context;
    }

    public void setOnBackPressedDispatcher(OnBackPressedDispatcher dispatcher) {
        dispatcher.addCallback(backCallback);
    }

    public NavInflater getNavInflater() {
        return new NavInflater(context);
    }

    public void setGraph(int graphResId) {
        setGraph(getNavInflater().inflate(graphResId), null);
    }

    public void setGraph(NavGraph graph) {
        setGraph(graph, null);
    }

    /** Replaces the graph and the back stack with the graph's start destination. */
    public void setGraph(NavGraph graph, Bundle startArguments) {
        this.graph = graph;
        backStack.clear();
        NavDestination start = graph.findNode(graph.getStartDestinationId());
        if (start == null) {
            throw new IllegalArgumentException("navigation destination 0x" + Integer.toHexString(graph.getStartDestinationId())
                    + " is not a direct child of this NavGraph");
        }
        push(start, startArguments);
    }

    public NavDestination getCurrentDestination() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1).destination;
    }

    /** resId is a destination id of the graph. */
    public void navigate(int resId) {
        NavDestination current = getCurrentDestination();
        if (current == null) throw new IllegalStateException("no current navigation node");
        // Only the graph's destination ids are searched here; the library's navigate first looks
        // up resId as an action of the current destination.
        NavDestination dest = graph.findNode(resId);
        if (dest == null) {
            // An id that names no resource makes getResourceName throw Resources.NotFoundException
            // here instead of IllegalArgumentException; the library falls back to the raw id in
            // its message.
            String name = context.getResources().getResourceName(resId);
            throw new IllegalArgumentException("Navigation destination " + name + " cannot be found from the current destination " + current);
        }
        push(dest, null);
    }

    public boolean popBackStack() {
        if (backStack.isEmpty()) return false;
        backStack.remove(backStack.size() - 1);
        dispatchChanged();
        return true;
    }

    public boolean navigateBack() {
        return popBackStack();
    }

    /** Up leaves the current destination unless it is the only one on the back stack. */
    public boolean navigateUp() {
        if (backStack.size() <= 1) return false;
        return popBackStack();
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (!backStack.isEmpty()) {
            Entry top = backStack.get(backStack.size() - 1);
            listener.onDestinationChanged(this, top.destination, top.arguments);
        }
    }

    private void push(NavDestination dest, Bundle args) {
        Bundle merged = new Bundle(dest.defaultArguments);
        if (args != null) merged.putAll(args);
        backStack.add(new Entry(dest, merged));
        dispatchChanged();
    }

    private void dispatchChanged() {
        backCallback.setEnabled(backStack.size() > 1);
        if (backStack.isEmpty()) return;
        Entry top = backStack.get(backStack.size() - 1);
        for (OnDestinationChangedListener l : listeners) l.onDestinationChanged(this, top.destination, top.arguments);
    }
}
