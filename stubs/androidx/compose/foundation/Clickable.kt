// Stand-in for Compose foundation: Image records a node.
@file:JvmName("ClickableModifierKt")
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    // Only records an Image node in the current composer; unlike Compose, nothing is painted.
    Composer.current().emit("Image", "contentDescription", contentDescription, "painter", painter, "modifier", modifier)
}
