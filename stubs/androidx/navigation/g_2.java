// Stand-in for androidx.navigation.Navigation under its shortened name (a is findNavController).
package androidx.navigation;

import android.app.Activity;

public final class g_2 {
    private g_2() {
    }

    public static NavController a(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
