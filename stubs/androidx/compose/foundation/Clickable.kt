// Stand-in for Compose foundation: clickable records its click handler on the modifier chain; Image records a node.
@file:JvmName("ClickableModifierKt")
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.graphics.painter.Painter

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    element("clickable", onClick.takeIf { enabled })

fun Image(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) {
    Composer.current().emit("Image", "contentDescription", contentDescription, "painter", painter, "modifier", modifier)
}
