/*
 * Default spacing and sizes that theme classes extend.
 */
package dimens

import androidx.compose.ui.unit.Dp

/** Spacing and sizes of the app's layouts. */
open class Dimensions(
    val normalSpace: Dp = Dp(16f),
    val imageSize: Float = 96f,
    val spacing: Spacing = Spacing(),
)

class Spacing(val medium: Float = 16f)
