// Stand-in for Compose foundation: shortened name of SpacerKt.
package a0;

import androidx.compose.ui.Modifier;

public final class s_2 {
    private s_2() {
    }

    /** Spacer(modifier). */
    public static void c(Modifier modifier, androidx.compose.runtime.Composer composer) {
        composer.emit("Spacer", "modifier", modifier);
    }
}
