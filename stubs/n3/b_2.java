// Stand-in for Compose UI: shortened name of PainterResources_androidKt (painterResource).
package n3;

import androidx.compose.ui.graphics.painter.Painter;

public final class b_2 {
    private b_2() {
    }

    public static Painter a(int id, androidx.compose.runtime.Composer composer, int changed) {
        return new Painter(id);
    }
}
