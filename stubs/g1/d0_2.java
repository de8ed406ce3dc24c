// Stand-in for Compose foundation: shortened name of RowScopeInstance; b is weight.
package g1;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;

public final class d0_2 implements RowScope {
    public static final d0_2 a = new d0_2();

    private d0_2() {
    }

    public Modifier b(Modifier modifier, float weight, boolean fill) {
        return ModifierKt.element(modifier, "weight", weight);
    }
}
