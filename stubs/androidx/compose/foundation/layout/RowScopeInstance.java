// Stand-in for Compose foundation: RowScopeInstance; weight marks a child's share of the row.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;

public final class RowScopeInstance implements RowScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }

    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        // fill is ignored and any weight is kept, while Compose throws for a weight not above
        // zero.
        return ModifierKt.element(modifier, "weight", weight);
    }
}
