/*
 * Builds the QR screen's view as a QrCardView, gives it the fragment's view model, and queues
 * QrCardUpdateRunnable on it.
 */
package com.garnolio.icommunity.presentation.ui.beach_pass.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.valtato.qr.QrCardUpdateRunnable
import app.valtato.qr.QrFragmentBase
import dagger.hilt.android.AndroidEntryPoint

/** The QR screen: shows a QrCardView and, once it is laid out, publishes it into the view model. */
@AndroidEntryPoint
class QrFragment : QrFragmentBase() {
    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes.
     */
    val viewModel: QrViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        QrCardView(inflater.context).apply {
            viewModel = this@QrFragment.viewModel
            // post runs the runnable later from the view's message queue, not during onCreateView.
            post(QrCardUpdateRunnable(this))
        }
}
