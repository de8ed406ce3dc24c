// Stand-in for androidx.navigation: a destination of a graph (its id) and its argument defaults.
package androidx.navigation;

import android.os.Bundle;

public class NavDestination {
    int id;
    final Bundle defaultArguments = new Bundle();

    public final int getId() {
        return id;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ")";
    }
}
