/*
 * Holds the QR card view as Compose state. It starts out empty, so readers of cardViewState are
 * notified when a card is set.
 */
package com.garnolio.icommunity.presentation.ui.beach_pass.qr

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QrViewModel @Inject constructor() : ViewModel() {
    /** The card view the QR screen shows, published by QrCardUpdateRunnable. */
    @JvmField
    val cardViewState: MutableState<QrCardView?> = mutableStateOf(null)
}
