// Stand-in for Compose foundation: keyboard options and the IME action callbacks of a text field.
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

interface KeyboardActionScope

open class KeyboardOptions(private val keyboardType: Int = KeyboardType.Text, val imeAction: Int = ImeAction.Default) {
    override fun toString() = "KeyboardOptions(type=$keyboardType, ime=$imeAction)"
}

open class KeyboardActions(
    private val onDone: (KeyboardActionScope.() -> Unit)? = null,
    private val onNext: (KeyboardActionScope.() -> Unit)? = null,
) {
    /** Runs the callback for imeAction; false when there is none (the default behaviour applies). */
    fun run(imeAction: Int): Boolean {
        // Only Done and Next reach a callback here, while Compose's KeyboardActions also has Go,
        // Search, Send and Previous.
        val action = when (imeAction) {
            ImeAction.Done -> onDone
            ImeAction.Next -> onNext
            else -> null
        } ?: return false
        action(object : KeyboardActionScope {})
        return true
    }

    override fun toString() = "KeyboardActions"
}
