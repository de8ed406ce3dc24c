// Stand-in for Compose foundation: Image records an image node.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class ImageKt {
    private ImageKt() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale,
                         float alpha, Object colorFilter, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Alignment, content scale, alpha and colour filter are ignored, and nothing is drawn.
        composer.emit("Image", "contentDescription", contentDescription, "painter", painter, "modifier", modifier);
    }
}
