package com.garnolio.icommunity.presentation.ui.authentication.forgot_email

import k3.w1_2
import q2.f_2

internal open class ForgotEmailClearFocus(private val focus: f_2, private val keyboard: w1_2?, private val onClick: () -> Unit) : () -> Unit {
    /**
     * Focus is cleared and the keyboard hidden before onClick runs. A null keyboard is skipped.
     */
    override fun invoke() {
        focus.q(false)
        keyboard?.a()
        onClick()
    }
}
