// Stand-in for Compose foundation: shortened name of SizeKt (size modifiers in compiled form).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;

public final class n_2 {
    private n_2() {
    }

    /** fillMaxSize. */
    public static Modifier d(Modifier modifier) {
        return ModifierKt.element(modifier, "fillMaxSize", 1f);
    }

    /** fillMaxWidth(fraction). */
    public static Modifier e(Modifier modifier, float fraction) {
        return ModifierKt.element(modifier, "fillMaxWidth", fraction);
    }

    /** fillMaxWidth. */
    public static Modifier f(Modifier modifier) {
        return ModifierKt.element(modifier, "fillMaxWidth", 1f);
    }

    /** size(dp). */
    public static Modifier s(Modifier modifier, float size) {
        return ModifierKt.element(modifier, "size", size);
    }

    /** wrapContentHeight(align, unbounded). */
    public static Modifier u(Modifier modifier, Object align, boolean unbounded, int mask) {
        // align and unbounded are ignored and no value is recorded, while Compose aligns the
        // content by them.
        return ModifierKt.element(modifier, "wrapContentHeight", null);
    }
}
