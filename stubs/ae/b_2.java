// Stand-in for an outlined Compose step: a padded spacer, then a full-width modifier for what follows.
package ae;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.ui.Modifier;

public final class b_2 {
    private b_2() {
    }

    public static Modifier a(Modifier spacerModifier, float padding, androidx.compose.runtime.Composer composer, Modifier modifier) {
        a0.s_2.c(PaddingKt.d(spacerModifier, padding), composer);
        return n_2.f(modifier);
    }
}
