// Stand-in for Compose foundation: padding modifiers in compiled form (a set mask bit means "0, the default").
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;

public final class PaddingKt {
    private PaddingKt() {
    }

    /** padding(all). */
    public static Modifier d(Modifier modifier, float all) {
        // Negative padding is recorded as given, here and in the overloads below, while Compose's
        // padding modifiers reject it with an IllegalArgumentException.
        return ModifierKt.element(modifier, "padding", all);
    }

    /** padding(start, top, end, bottom). */
    public static Modifier h(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierKt.element(modifier, "padding", ((mask & 1) != 0 ? 0f : start) + ", " + ((mask & 2) != 0 ? 0f : top) + ", "
                + ((mask & 4) != 0 ? 0f : end) + ", " + ((mask & 8) != 0 ? 0f : bottom));
    }

    /** padding(horizontal, vertical). */
    public static Modifier f(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierKt.element(modifier, "padding", ((mask & 1) != 0 ? 0f : horizontal) + ", " + ((mask & 2) != 0 ? 0f : vertical));
    }

    /** padding(paddingValues). */
    public static Modifier c(Modifier modifier, PaddingValues values) {
        return ModifierKt.element(modifier, "padding", values);
    }
}
