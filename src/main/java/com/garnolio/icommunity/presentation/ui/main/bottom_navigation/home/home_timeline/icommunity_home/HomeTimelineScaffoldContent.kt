/*
 * Scaffold body lambda that draws the timeline surface with the given padding and lays an animated
 * overlay on top while the multi fab is EXPANDED. It also registers a back press callback once.
 * The surface content, the overlay and the callback all receive the same multiFabState object, and
 * a tap on the overlay writes COLLAPSED to it through CollapseMultiFabAction. The overlay color is
 * read from resources on each run of the body and handed to MultiFabVisibilityContent.
 */
package com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.icommunity_home

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.n_2
import androidx.compose.material.Colors
import androidx.compose.material.ColorsKt
import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.ComposeView
import com.garnolio.icommunity.domain.social.PostItem
import com.garnolio.icommunity.presentation.components.multifab.MultiFabState
import com.garnolio.marakez.R

/** Scaffold body: timeline surface, multi fab overlay and back press handling. */
internal class HomeTimelineScaffoldContent(
    val postDeleteState: MutableState<Pair<Boolean, PostItem>>,
    val multiFabState: MutableState<MultiFabState>,
    val isRefreshing: State<Boolean>,
    val view: ComposeView,
    val fragment: HomeTimelineFragment
) : Function3<PaddingValues, Composer, Int, Unit> {

    override operator fun invoke(
        paddingValue: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        // dirty starts as changed. It gets 4 or 2 only when none of the bits in 0b1110 are set: 4
        // when composer.changed reports a new paddingValue, 2 when it does not. For example,
        // changed = 0 with new padding gives dirty = 4.
        var dirty = changed
        if (changed and 0b1110 == 0) {
            dirty = changed or (if (composer.changed(paddingValue)) 4 else 2)
        }
        // The body is skipped only when dirty masked with 0b1011011 equals 0b0010010 (18) and the
        // composer is skipping. For example, dirty = 18 gives 18 and may skip, while dirty = 20
        // gives 16, so the body runs.
        if (dirty and 0b1011_011 != 0b0010_010 || !composer.skipping) {

            // The color is read through the composition's Context on every run of the body, so a
            // resource change reaches the overlay on the next pass.
            val color = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).resources
                .getColor(R.color.transparent_black_80)
            val background = (composer.consume(ColorsKt.a) as Colors).a()
            val modifier = Modifier
            val paddedModifier = PaddingKt.c(modifier, paddingValue)
            SurfaceKt.a(
                paddedModifier, null, background, 0L, null, 0.0F,
                i2.a_2.b(
                    composer,
                    -1788482700,
                    HomeTimelineBodyBackground(postDeleteState, fragment, isRefreshing, view)
                ),
                composer,
                1572864,
                58
            )

            /** dimmed overlay shown while the multi fab is expanded. **/
            val overlayModifier = n_2.d(modifier)
            // The overlay is visible exactly while multiFabState.value is EXPANDED, so writing
            // COLLAPSED from any holder of the state hides it.
            AnimatedVisibilityKt.d(
                multiFabState.value == MultiFabState.EXPANDED,
                overlayModifier,
                EnterExitTransitionKt.d(null, 0.0F, 3),
                EnterExitTransitionKt.e(null, 3),
                null,
                i2.a_2.b(composer, -2103792, MultiFabVisibilityContent(color, multiFabState)),
                composer,
                200112,
                16
            )

            // The callback is bound to viewLifecycleOwner, so it is removed when the fragment's
            // view is destroyed. It is kept in a slot, so only the first pass adds it.
            if (composer.rememberedValue() == Composer.Empty) {
                val callback = MultiFabBackPressedCallback(fragment, multiFabState)
                composer.updateRememberedValue(callback)
                val onBackPressedDispatcher = fragment.requireActivity().onBackPressedDispatcher
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
            }
        } else composer.skipToGroupEnd()
    }
}
