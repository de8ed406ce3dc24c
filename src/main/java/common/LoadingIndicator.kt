/*
 * Shows and hides a single ProgressBar centred over the fragment's activity content. The tag lets
 * repeated calls find the same bar.
 */
package common

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

/** A progress spinner over the fragment's activity content. */
object LoadingIndicator {
    private const val TAG = "loading_indicator"

    @JvmStatic
    fun show(fragment: Fragment) {
        // With no activity attached there is nothing to draw into, so the call does nothing.
        val content = fragment.activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        // The bar is reused when it is already present, so repeated calls never stack spinners.
        val indicator = content.findViewWithTag<View>(TAG) ?: ProgressBar(content.context).also {
            it.tag = TAG
            content.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        indicator.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(fragment: Fragment) {
        // Hiding only sets the bar to GONE and keeps it, so the next show reuses it.
        fragment.activity?.findViewById<ViewGroup>(android.R.id.content)?.findViewWithTag<View>(TAG)?.visibility = View.GONE
    }
}
