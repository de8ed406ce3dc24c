/*
 * Invoked as a no-argument callback, it calls q(false) on the held f_2, hides the keyboard if one
 * exists, then runs onClick.
 */
package com.garnolio.icommunity.presentation.ui.authentication.forgot_email

import androidx.compose.ui.platform.SoftwareKeyboardController

import q2.f_2

internal open class ForgotEmailClearFocus(private val focus: f_2, private val keyboard: SoftwareKeyboardController?, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        focus.q(false)
        keyboard?.hide()
        onClick()
    }
}
