package com.garnolio.icommunity.presentation.ui.authentication.add_community_dorra

import androidx.compose.ui.platform.SoftwareKeyboardController

import com.garnolio.icommunity.presentation.ui.authentication.forgot_email.ForgotEmailClearFocus
import q2.f_2

/** Proceed button click: focus is cleared and the keyboard hidden before onProceed runs. */
internal class AddCommunityProceedClick(
    focusManager: f_2, keyboardController: SoftwareKeyboardController?, onProceed: () -> Unit,
) : ForgotEmailClearFocus(focusManager, keyboardController, onProceed)
