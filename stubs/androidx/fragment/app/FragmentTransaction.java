// Stand-in for androidx.fragment.app: a batch of add/remove operations the FragmentManager runs at commitNow.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        ops.add(() -> manager.addFragment(fragment, containerViewId));
        return this;
    }

    /**
     * The tag is ignored here, so it is never recorded on the fragment; the library keeps it for
     * findFragmentByTag.
     */
    public FragmentTransaction add(Fragment fragment, String tag) {
        ops.add(() -> manager.addFragment(fragment, 0));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(() -> manager.removeFragment(fragment));
        return this;
    }

    public void commitNow() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        for (Runnable op : ops) op.run();
    }
}
