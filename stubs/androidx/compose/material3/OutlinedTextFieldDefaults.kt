// Stand-in for Compose Material 3: text field colours (nothing is drawn).
package androidx.compose.material3

import androidx.compose.runtime.Composer

class TextFieldColors {
    override fun toString() = "TextFieldColors"
}

/**
 * Every colour passed to d is dropped, and the returned colours hold none of them.
 */
object OutlinedTextFieldDefaults {
    /** colors(text, background, cursor, hint, ...) in compiled form. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long,
        c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long,
        c21: Long, c22: Long, composer: Composer, changed: Int,
    ) = TextFieldColors()
}
