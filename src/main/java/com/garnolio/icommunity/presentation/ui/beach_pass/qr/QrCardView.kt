/*
 * A plain frame container that carries a reference to the QR screen's view model.
 */
package com.garnolio.icommunity.presentation.ui.beach_pass.qr

import android.content.Context
import android.widget.FrameLayout

/** The QR card; it belongs to the screen's view model. */
class QrCardView(context: Context) : FrameLayout(context) {
    var viewModel: QrViewModel? = null
}
