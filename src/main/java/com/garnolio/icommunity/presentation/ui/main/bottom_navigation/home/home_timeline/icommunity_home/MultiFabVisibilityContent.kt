/*
 * Overlay content for the animated visibility: a surface in the given color that is clickable over
 * its whole area and collapses multiFabState on click. The interaction source lives in a slot, so
 * the same instance is kept across passes. The click handler is rebuilt only when the slot is
 * empty or composer.changed reports a different multiFabState.
 */
package com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.icommunity_home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.n_2
import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.garnolio.icommunity.presentation.components.multifab.MultiFabState

/** Clickable overlay that collapses the expanded multi fab. */
internal class MultiFabVisibilityContent(
    val color: Int,
    val multiFabState: MutableState<MultiFabState>
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val modifier = n_2.d(Modifier)
        val empty = Composer.Empty
        var interactionSource = composer.rememberedValue()
        if (interactionSource == empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        // The replace group encloses only the onClick slot, so the click handler's stored value
        // sits in a group of its own, after the interaction source slot.
        composer.startReplaceGroup(1219527041)
        val stateChanged = composer.changed(multiFabState)
        var onClick = composer.rememberedValue()
        // On the first pass the slot is empty, so a new CollapseMultiFabAction is stored. Later
        // passes with the same multiFabState reuse it, and a new state object replaces it.
        if (stateChanged || onClick == empty) {
            onClick = CollapseMultiFabAction(multiFabState)
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        // The surface color is the Int read from resources in HomeTimelineScaffoldContent, wrapped
        // here as Color(color).
        SurfaceKt.a(
            ClickableKt.b(
                modifier,
                interactionSource as MutableInteractionSource,
                null,
                false,
                null,
                onClick as () -> Unit,
                28
            ),
            null,
            Color(color),
            0L,
            null,
            0.0F,
            HomeTimelineComposableSingletons.emptyOverlayContent,
            composer,
            1572864,
            58
        )
    }
}
