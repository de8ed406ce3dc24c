/*
 * Makes the back button collapse the expanded multi fab. Otherwise this callback passes the press
 * on to whatever handles back next.
 */
package com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.icommunity_home

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState
import com.garnolio.icommunity.presentation.components.multifab.MultiFabState

/** Back collapses the expanded multi fab; otherwise this callback steps aside and back goes on. */
internal class MultiFabBackPressedCallback(
    val fragment: HomeTimelineFragment,
    val multiFabState: MutableState<MultiFabState>
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (multiFabState.value == MultiFabState.EXPANDED) {
            multiFabState.value = MultiFabState.COLLAPSED
        } else {
            // This callback must be disabled before dispatching again, or the dispatcher would
            // call it again. This class never turns it back on.
            isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
