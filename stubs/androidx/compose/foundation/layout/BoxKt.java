// Stand-in for Compose foundation: the box measure policy.
package androidx.compose.foundation.layout;

public final class BoxKt {
    private BoxKt() {
    }

    public static h3.q_2 e(Object alignment, boolean propagateMinConstraints) {
        return new h3.q_2("Box");
    }
}
