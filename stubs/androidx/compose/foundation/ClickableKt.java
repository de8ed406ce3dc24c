// Stand-in for Compose foundation: clickable in compiled form (bit i of mask set: the i-th argument after the modifier is the default).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;

import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick). */
    public static Modifier b(Modifier modifier, Object interactionSource, Object indication, boolean enabled,
                                            String onClickLabel, Function0<?> onClick, int mask) {
        return ModifierKt.element(modifier, "clickable", (mask & 4) != 0 || enabled ? onClick : null);
    }

    /** clickable(enabled, onClickLabel, onClick). */
    public static Modifier c(Modifier modifier, boolean enabled, String onClickLabel, Function0<?> onClick, int mask) {
        return ModifierKt.element(modifier, "clickable", (mask & 1) != 0 || enabled ? onClick : null);
    }
}
