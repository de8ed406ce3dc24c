// Stand-in for Compose UI: density-independent sizes and text sizes.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float) {
    operator fun div(other: Int) = Dp(value / other)
    override fun toString() = "$value.dp"
}

val Double.dp: Dp get() = Dp(toFloat())

@JvmInline
value class TextUnit(val value: Float) {
    override fun toString() = "$value.sp"
}

val Float.sp: TextUnit get() = TextUnit(this)
