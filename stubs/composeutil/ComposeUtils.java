// Stand-in for Compose foundation's Spacer under another shrunk name: emits a spacer with the modifier.
package composeutil;

import androidx.compose.ui.Modifier;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void render(Modifier modifier, androidx.compose.runtime.Composer composer) {
        a0.s_2.c(modifier, composer);
    }
}
