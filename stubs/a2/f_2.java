// Stand-in for an outlined Compose step: a padded spacer, then a full-width modifier for what follows.
package a2;

import androidx.compose.ui.Modifier;

public final class f_2 {
    private f_2() {
    }

    public static Modifier b(Modifier spacerModifier, float padding, androidx.compose.runtime.Composer composer, Modifier modifier) {
        return ae.b_2.a(spacerModifier, padding, composer, modifier);
    }
}
