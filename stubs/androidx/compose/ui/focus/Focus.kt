// Stand-in for Compose UI: focus handling over the recorded tree's focusable fields.
package androidx.compose.ui.focus

@JvmInline
value class FocusDirection(val value: Int) {
    companion object {
        val Next = FocusDirection(1)
        val Previous = FocusDirection(2)
    }
}

interface FocusManager {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(focusDirection: FocusDirection): Boolean
}

/**
 * Has no requestFocus, unlike Compose's FocusRequester.
 */
class FocusRequester
