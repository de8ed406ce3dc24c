package com.garnolio.icommunity.presentation.ui.authentication.add_community_dorra

import com.garnolio.icommunity.presentation.ui.authentication.forgot_email.ForgotEmailClearFocus
import k3.w1_2
import q2.f_2

/** Proceed button click: focus is cleared and the keyboard hidden before onProceed runs. */
internal class AddCommunityProceedClick(
    focusManager: f_2, keyboardController: w1_2?, onProceed: () -> Unit,
) : ForgotEmailClearFocus(focusManager, keyboardController, onProceed)
