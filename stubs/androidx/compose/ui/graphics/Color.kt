// Stand-in for Compose UI: ARGB colours (value holds the 32-bit ARGB).
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    val argb: Int get() = value.toInt()

    override fun toString() = "Color(#%08X)".format(argb)

    companion object {
        val Unspecified = Color(0x00000000)
    }
}

fun Color(argb: Int): Color = Color(argb.toLong() and 0xFFFFFFFFL)

open class Brush

class SolidColor(value: Color) : Brush()
