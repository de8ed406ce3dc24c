/*
 * Wraps a screen's content in MaterialTheme and sets its layout direction from the chosen
 * language.
 */
package com.garnolio.icommunity.presentation.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.garnolio.icommunity.utils.Language
import com.garnolio.icommunity.utils.Status

/** The app's theme around a screen's content. */
object ThemeKt {
    /** Arabic lays the content out right to left. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AppTheme(
        language: Language,
        internetStatus: Status,
        scaffoldState: ScaffoldState,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        // Only ARABIC gives right-to-left. English and any other language lay out left-to-right.
        val direction = if (language == Language.ARABIC) LayoutDirection.Rtl else LayoutDirection.Ltr
        MaterialTheme {
            CompositionLocalProvider(LocalLayoutDirection provides direction) {
                // The content runs with the caller's composer and no changed flags.
                content(composer, 0)
            }
        }
    }
}
