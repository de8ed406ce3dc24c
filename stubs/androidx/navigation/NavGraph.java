// Stand-in for androidx.navigation: a destination holding destinations, with a start destination.
package androidx.navigation;

import android.util.SparseArray;

public class NavGraph extends NavDestination {
    final SparseArray<NavDestination> nodes = new SparseArray<>();
    private int startDestination;

    public final void addDestination(NavDestination node) {
        // No id checks here; androidx rejects an id of 0 or the graph's own id.
        nodes.put(node.getId(), node);
    }

    public final NavDestination findNode(int id) {
        if (id == getId()) return this;
        NavDestination node = nodes.get(id);
        if (node == null) {
            for (int i = 0; i < nodes.size() && node == null; i++) {
                if (nodes.valueAt(i) instanceof NavGraph) node = ((NavGraph) nodes.valueAt(i)).findNode(id);
            }
        }
        return node;
    }

    public final void setStartDestination(int id) {
        startDestination = id;
    }

    public final int getStartDestinationId() {
        return startDestination;
    }
}
