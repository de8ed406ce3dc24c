// Stand-in for Compose UI: the SoftwareKeyboardController (keeps the composer's keyboard flag).
package androidx.compose.ui.platform

import androidx.compose.runtime.Composer

open class SoftwareKeyboardController(private val composer: Composer) {
    fun hide() = composer.setKeyboardVisible(false)
}
