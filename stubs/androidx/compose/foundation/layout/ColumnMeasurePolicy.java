// Stand-in for Compose foundation: the column measure policy (names the node "Column").
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public class ColumnMeasurePolicy extends MeasurePolicy {
    public ColumnMeasurePolicy(String name) {
        super(name);
    }
}
