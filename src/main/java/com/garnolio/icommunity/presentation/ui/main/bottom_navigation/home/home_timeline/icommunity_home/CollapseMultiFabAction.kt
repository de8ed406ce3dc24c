/*
 * Click handler that moves the shared multi fab state from EXPANDED to COLLAPSED and leaves any
 * other value alone, so repeated clicks do nothing.
 */
package com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.icommunity_home

import androidx.compose.runtime.MutableState
import com.garnolio.icommunity.presentation.components.multifab.MultiFabState

internal class CollapseMultiFabAction(
    val multiFabState: MutableState<MultiFabState>
) : Function0<Unit> {
    override fun invoke() {
        if (multiFabState.value == MultiFabState.EXPANDED) {
            multiFabState.value = MultiFabState.COLLAPSED
        }
    }
}
