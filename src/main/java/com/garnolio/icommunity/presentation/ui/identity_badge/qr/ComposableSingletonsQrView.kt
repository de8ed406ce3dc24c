package com.garnolio.icommunity.presentation.ui.identity_badge.qr

import androidx.compose.runtime.Composable

// Empty composable content; renders nothing.
internal object ComposableSingletonsQrView {
    /**
     * Held in an object so every caller shares one lambda instance.
     */
    val emptyContent: @Composable () -> Unit = {}
}
