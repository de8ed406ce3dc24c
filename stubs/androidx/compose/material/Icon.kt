// Stand-in for Compose Material: Icon and IconButton record their nodes.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    // tint is ignored and not recorded, while Compose tints the drawn image with it.
    Composer.current().emit("Icon", "contentDescription", contentDescription, "image", imageVector, "modifier", modifier)
}

fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: () -> Unit) {
    Composer.current().container("IconButton", content, "onClick", onClick.takeIf { enabled }, "modifier", modifier)
}
