/*
 * a_2 exposes the normal space in dp as the float c. b_2 hands the dimensions to AppTheme and also
 * keeps the image size as c and the dimensions themselves as g.
 */
package rd

import androidx.compose.ui.unit.Dp
import dimens.Dimensions
import theme.AppTheme

/** Dimensions under their compiled name: c is the normal space in dp. */
open class a_2 : Dimensions() {
    @JvmField
    val c: Float = normalSpace.value
}

/** The app theme under its compiled name: c is the image size, g the dimensions. */
open class b_2(dimensions: a_2, screenHeight: Dp) : AppTheme(dimensions, screenHeight) {
    @JvmField
    val c: Float = dimensions.imageSize

    @JvmField
    val g: a_2 = dimensions
}
