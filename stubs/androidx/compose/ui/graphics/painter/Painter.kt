// Stand-in for Compose UI: a painter names the drawable or vector it would draw.
package androidx.compose.ui.graphics.painter

open class Painter(private val source: Any?) {
    override fun toString() = "Painter($source)"
}
