/*
 * Shows an empty frame and offers handleResultOk, which reports success to the hosting activity
 * and closes it.
 */
package com.garnolio.icommunity.presentation.ui.gate_pass.create_pass

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** Creating a gate pass; the result of the screen it starts arrives through MultiCallbackAdapter.onResult. */
class CreateGatePassFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    /** The pass was created: the gate-pass screen closes with RESULT_OK. */
    fun handleResultOk() {
        // setResult comes before finish, so the result is in place when the activity ends. Both
        // calls throw IllegalStateException if the fragment is not attached.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }
}
