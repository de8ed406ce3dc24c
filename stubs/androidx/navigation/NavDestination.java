// Stand-in for androidx.navigation: a destination of a graph (field r is its id), its label, actions and argument defaults.
package androidx.navigation;

import android.os.Bundle;
import android.util.SparseIntArray;

public class NavDestination {
    public int r;
    CharSequence label;
    String className;
    final Bundle defaultArguments = new Bundle();
    final SparseIntArray actions = new SparseIntArray();
    NavGraph parent;

    public final int getId() {
        return r;
    }

    public final CharSequence getLabel() {
        return label;
    }

    public final NavGraph getParent() {
        return parent;
    }

    /** The destination an action of this destination (or of its graphs) leads to, or 0. */
    int actionDestination(int actionId) {
        int dest = actions.get(actionId, 0);
        if (dest == 0 && parent != null) return parent.actionDestination(actionId);
        return dest;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(r) + ") label=" + label;
    }
}
