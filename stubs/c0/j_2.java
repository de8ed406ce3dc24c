// Stand-in for Compose runtime: shortened name of ComposablesKt (the wrong-applier error).
package c0;

public final class j_2 {
    private j_2() {
    }

    public static void m() {
        throw new IllegalStateException("Invalid applier");
    }
}
