/*
 * Returns currentAppTheme() cast to b_2, a cast that holds because that function builds an rd.b_2.
 */
package rd;

import androidx.compose.runtime.Composer;

/** Compiled form of {@code theme.currentAppTheme()}. */
public final class c_2 {
    private c_2() {
    }

    public static b_2 a(Composer composer) {
        return (b_2) theme.AppThemeKt.currentAppTheme();
    }
}
