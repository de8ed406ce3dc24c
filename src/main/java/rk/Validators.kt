/*
 * Shared form checks, exposed to Java as static methods through @JvmStatic.
 */
package rk

import android.graphics.PorterDuff
import android.util.Patterns
import android.widget.Toolbar

/** Input format checks shared by the forms, and the toolbar's up-icon colour. */
object Validators {
    /**
     * Anchored at both ends: "+12345678" passes with eight digits, "1234567" fails, and spaces or
     * dashes always fail.
     */
    private val PHONE = Regex("^\\+?[0-9]{8,15}$")

    @JvmStatic
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** Digits only (an optional leading +), 8 to 15 of them. */
    @JvmStatic
    fun isValidPhone(phone: String): Boolean = PHONE.matches(phone)

    @JvmStatic
    fun setNavigationIconColor(toolbar: Toolbar, color: Int) {
        // mutate() gives this icon its own state, so the tint does not spread to other drawables
        // from the same resource; a null icon means nothing happens.
        toolbar.navigationIcon?.mutate()?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

fun Toolbar.setNavigationIconColor(color: Int) = Validators.setNavigationIconColor(this, color)
