// Stand-in for Compose foundation: shortened name of SizeKt (size modifiers in compiled form).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;
import androidx.compose.ui.c_2;

public final class n_2 {
    private n_2() {
    }

    /** fillMaxSize. */
    public static c_2 d(Modifier modifier) {
        return ModifierKt.element(modifier, "fillMaxSize", 1f);
    }

    /** fillMaxWidth(fraction). */
    public static c_2 e(Modifier modifier, float fraction) {
        return ModifierKt.element(modifier, "fillMaxWidth", fraction);
    }

    /** fillMaxWidth. */
    public static c_2 f(Modifier modifier) {
        return ModifierKt.element(modifier, "fillMaxWidth", 1f);
    }

    /** size(dp). */
    public static c_2 s(Modifier modifier, float size) {
        return ModifierKt.element(modifier, "size", size);
    }

    /** wrapContentHeight(align, unbounded). */
    public static c_2 u(Modifier modifier, Object align, boolean unbounded, int mask) {
        return ModifierKt.element(modifier, "wrapContentHeight", null);
    }
}
