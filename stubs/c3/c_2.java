// Stand-in for Compose runtime: shortened name of RecomposeScopeImplKt (updateChangedFlags).
package c3;

public final class c_2 {
    private c_2() {
    }

    /** Keeps the flags a restarted call passes on. */
    public static int p(int flags) {
        // Returns flags unchanged in this stub, unlike Compose's updateChangedFlags, which
        // rewrites the changed-state bits.
        return flags;
    }
}
