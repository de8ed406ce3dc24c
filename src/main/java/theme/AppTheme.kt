/*
 * Builds the theme anew on each currentAppTheme call, from rd.a_2() and the system configuration's
 * screen height in dp.
 */
package theme

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import dimens.Dimensions

/** Theme values the screens read: dimensions and the screen height. */
open class AppTheme(val dimensions: Dimensions, val screenHeight: Dp)

@Composable
fun currentAppTheme(): AppTheme =
    rd.b_2(rd.a_2(), Dp(Resources.getSystem().configuration.screenHeightDp.toFloat()))
