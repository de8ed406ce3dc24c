/*
 * Colour constants stored as ARGB Long values, because literals from 0xFF000000 upward exceed the
 * Int range; convert with toInt() where an Int colour is needed.
 */
package colors

/** The app's colours as ARGB values. */
object AppColors {
    const val textPrimary: Long = 0xFF1C1C1E
    const val textSecondary: Long = 0xFF5F6368
    const val textHint: Long = 0xFF9AA0A6
    const val fieldBackground: Long = 0xFFF4F5F7
    const val primary: Long = 0xFF0B6E4F
    const val onPrimary: Long = 0xFFFFFFFF
    const val error: Long = 0xFFC62828
}
