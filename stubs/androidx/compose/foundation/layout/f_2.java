// Stand-in for Compose foundation: shortened name of the column measure policy (names the node "Column").
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.MeasurePolicy;

public class f_2 extends MeasurePolicy {
    public f_2(String name) {
        super(name);
    }
}
