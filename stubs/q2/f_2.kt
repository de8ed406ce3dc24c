// Stand-in for Compose UI: shortened name of the FocusManager, moving focus over the composer's fields.
package q2

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

open class f_2(private val composer: Composer) : FocusManager {
    override fun clearFocus(force: Boolean) = composer.focus(null)

    /**
     * Any direction but Previous counts as forward here, while Compose treats Up, Down, Left,
     * Right, Enter and Exit each on its own.
     */
    override fun moveFocus(focusDirection: FocusDirection): Boolean =
        composer.moveFocus(focusDirection != FocusDirection.Previous)

    /** moveFocus with the direction's number. */
    fun j(direction: Int): Boolean = moveFocus(FocusDirection(direction))

    /** clearFocus. */
    fun q(force: Boolean) = clearFocus(force)
}
