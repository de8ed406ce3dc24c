// Stand-in for androidx.navigation: a destination of a graph (field r is its id) and its argument defaults.
package androidx.navigation;

import android.os.Bundle;

public class NavDestination {
    public int r;
    final Bundle defaultArguments = new Bundle();

    public final int getId() {
        return r;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(r) + ")";
    }
}
