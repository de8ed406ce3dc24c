// Stand-in for Compose foundation: RowKt (the row measure policy).
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public final class RowKt {
    private RowKt() {
    }

    public static MeasurePolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        // Every argument is ignored, while Compose builds the policy from the arrangement and
        // alignment.
        return new MeasurePolicy("Row");
    }
}
