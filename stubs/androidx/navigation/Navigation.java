// Stand-in for androidx.navigation: finds the NavController of a nav host view, creating it (with the view's graph and the activity's back dispatcher) on first use.
package androidx.navigation;

import android.app.Activity;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.fragment.app.FragmentContainerView;

import java.util.WeakHashMap;

public final class Navigation {
    private static final WeakHashMap<View, NavController> controllers = new WeakHashMap<>();

    private Navigation() {
    }

    public static NavController findNavController(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        if (view == null) throw new IllegalArgumentException("ID does not reference a View inside this Activity");
        NavController controller = lookup(view);
        if (controller == null) throw new IllegalStateException("Activity " + activity + " does not have a NavController set on " + viewId);
        return controller;
    }

    public static NavController findNavController(View view) {
        NavController controller = lookup(view);
        if (controller == null) throw new IllegalStateException("View " + view + " does not have a NavController set");
        return controller;
    }

    public static void setViewNavController(View view, NavController controller) {
        synchronized (controllers) {
            controllers.put(view, controller);
        }
    }

    /** Walks up from view; a nav host container gets its controller on first use. */
    static NavController lookup(View view) {
        synchronized (controllers) {
            for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
                NavController c = controllers.get(v);
                // Here the controller is made on the first lookup of a nav host, while in androidx
                // its NavHostFragment creates it and lookup only reads view tags.
                if (c == null && v instanceof FragmentContainerView && ((FragmentContainerView) v).isNavHost()) {
                    FragmentContainerView host = (FragmentContainerView) v;
                    c = new NavController(host.getContext());
                    if (host.getContext() instanceof OnBackPressedDispatcherOwner) {
                        c.setOnBackPressedDispatcher(((OnBackPressedDispatcherOwner) host.getContext()).getOnBackPressedDispatcher());
                    }
                    if (host.getNavGraphId() != 0) c.setGraph(host.getNavGraphId());
                    controllers.put(host, c);
                }
                if (c != null) return c;
            }
            return null;
        }
    }
}
