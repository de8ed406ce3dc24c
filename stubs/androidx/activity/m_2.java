// Stand-in for an outlined Compose step under this shortened name: aligning a column child horizontally.
package androidx.activity;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Modifier;

public final class m_2 {
    private m_2() {
    }

    /** modifier.align(alignment) inside a column. */
    public static Modifier b(Object alignment, Modifier modifier) {
        return (Modifier) modifier.then(new HorizontalAlignElement(alignment));
    }
}
