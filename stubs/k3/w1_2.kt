// Stand-in for Compose UI: shortened name of the SoftwareKeyboardController (keeps the composer's keyboard flag).
package k3

import androidx.compose.runtime.Composer

open class w1_2(private val composer: Composer) {
    fun hide() = composer.setKeyboardVisible(false)

    /** hide. */
    fun a() = hide()
}
