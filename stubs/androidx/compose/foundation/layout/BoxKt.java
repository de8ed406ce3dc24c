// Stand-in for Compose foundation: the box measure policy.
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicy e(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy("Box");
    }
}
