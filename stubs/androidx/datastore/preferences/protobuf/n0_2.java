// Stand-in for shortened library helpers: c joins a text and a value; a is a column child's weight.
package androidx.datastore.preferences.protobuf;

import androidx.compose.ui.Modifier;

public final class n0_2 {
    /** ColumnScope weight(weight, fill) in compiled form. */
    public static Modifier a(float weight, boolean fill, androidx.compose.ui.Modifier modifier) {
        // Ignores fill; Compose also requires weight above zero.
        return androidx.compose.ui.ModifierKt.element(modifier, "weight", weight);
    }

    public static String c(String text, Object value) {
        return text + value;
    }
}
