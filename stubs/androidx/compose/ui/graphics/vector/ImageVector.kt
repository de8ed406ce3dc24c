// Stand-in for Compose UI: vector images keep their name and path data (nothing is drawn).
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

class ImageVector internal constructor(val name: String, val autoMirror: Boolean, val paths: List<VectorPath>) {
    override fun toString() = "ImageVector($name)"

    class Builder(
        private val name: String = "",
        defaultWidth: Dp,
        defaultHeight: Dp,
        viewportWidth: Float,
        viewportHeight: Float,
        private val autoMirror: Boolean = false,
    ) {
        internal val paths = ArrayList<VectorPath>()

        /**
         * The default sizes and viewport sizes are dropped here; Compose's ImageVector keeps them.
         */
        fun build() = ImageVector(name, autoMirror, paths.toList())
    }
}

class VectorPath(val pathData: String)

/** Records SVG-like path commands. */
class PathBuilder {
    private val data = StringBuilder()

    private fun add(command: Char, vararg values: Float) {
        if (data.isNotEmpty()) data.append(' ')
        data.append(command)
        values.joinTo(data, ",")
    }

    fun moveTo(x: Float, y: Float) = add('M', x, y)
    fun lineTo(x: Float, y: Float) = add('L', x, y)
    fun lineToRelative(dx: Float, dy: Float) = add('l', dx, dy)
    fun horizontalLineTo(x: Float) = add('H', x)
    fun verticalLineToRelative(dy: Float) = add('v', dy)
    fun close() = add('Z')

    override fun toString() = data.toString()
}

@Suppress("UNUSED_PARAMETER")
fun ImageVector.Builder.path(fill: Brush?, pathBuilder: PathBuilder.() -> Unit): ImageVector.Builder {
    // fill is dropped here, while Compose's path keeps it as the path's fill brush.
    paths += VectorPath(PathBuilder().apply(pathBuilder).toString())
    return this
}
