/*
 * Relays a WebView's load events to an OverlayListener: page start calls showOverlay, page finish
 * calls afterWebViewLoading, and a main-frame error calls hideOverlay.
 */
package com.garnolio.icommunity.presentation.common.activities.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Shows the listener's overlay while a page loads and hides it when loading ends or fails. */
class OverlayWebViewClient(private val listener: OverlayListener) : WebViewClient() {

    interface OverlayListener {
        fun showOverlay()
        fun hideOverlay()
        fun afterWebViewLoading()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        listener.showOverlay()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        listener.afterWebViewLoading()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // The != false test counts a null request as main-frame. A failed subresource, such as an
        // image, leaves the overlay as it was.
        if (request?.isForMainFrame != false) listener.hideOverlay()
    }
}
