// Stand-in for Compose Material: Surface in compiled form records a container with its colour.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object SurfaceKt {
    /** Surface(modifier, shape, color, contentColor, border, elevation, content). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        modifier: Modifier?, shape: Any?, color: Color, contentColor: Long, border: Any?, elevation: Float,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int
    ) {
        // shape, contentColor, border and elevation are ignored; only modifier and colour are
        // recorded.
        composer.container("Surface", { content.invoke(composer, 0) },
            "modifier", modifier, "color", color)
    }
}
