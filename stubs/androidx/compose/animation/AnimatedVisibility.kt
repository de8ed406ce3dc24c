// Stand-in for Compose animation: visibility switches at once (no animation); the content shows while visible.
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

interface AnimatedVisibilityScope

class EnterTransition(private val name: String) {
    override fun toString() = name
}

class ExitTransition(private val name: String) {
    override fun toString() = name
}

private object VisibilityScope : AnimatedVisibilityScope

object AnimatedVisibilityKt {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) in compiled form. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<AnimatedVisibilityScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        composer.startGroup(if (visible) 1 else 0)
        // The default bitmask is ignored, so an omitted modifier is recorded as null; the library
        // substitutes Modifier.
        if (visible) composer.container("AnimatedVisibility", { content(VisibilityScope, composer, 0) }, "modifier", modifier)
        composer.endGroup()
    }
}

object EnterExitTransitionKt {
    /** fadeIn. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(animationSpec: Any?, initialAlpha: Float, default: Int) = EnterTransition("fadeIn")

    /** fadeOut. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun e(animationSpec: Any?, default: Int) = ExitTransition("fadeOut")
}
