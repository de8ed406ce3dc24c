/*
 * Composable lambda that wraps HomeTimelineSnackbarHost and HomeTimelineFloatingActionButton in
 * child lambdas and passes them, with the fragment's scaffoldState and a third lambda built from
 * HomeTimelineScaffoldContent, to ScaffoldKt.b. It only forwards its constructor values.
 * multiFabState goes to both the button and the body, so the two share one instance, while
 * postDeleteState and isRefreshing go only to the body.
 */
package com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.icommunity_home

import androidx.compose.material.ScaffoldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import com.garnolio.icommunity.domain.social.PostItem
import com.garnolio.icommunity.presentation.components.multifab.MultiFabState

/** Scaffold of the home timeline with snackbar host, floating action button and body. */
internal class HomeTimelineScaffold(
    val multiFabState: MutableState<MultiFabState>,
    val postDeleteState: MutableState<Pair<Boolean, PostItem>>,
    val isRefreshing: State<Boolean>,
    val view: ComposeView,
    val fragment: HomeTimelineFragment
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            // Read from the fragment, where HomeTimelineContent assigns it on each pass before
            // this lambda is composed.
            val scaffoldState = fragment.scaffoldState
            val snackbarHost = i2.a_2.b(
                composer,
                221647795,
                HomeTimelineSnackbarHost(fragment)
            )
            val floatingActionButton = i2.a_2.b(
                composer,
                1057948226,
                HomeTimelineFloatingActionButton(fragment, view, multiFabState)
            )
            ScaffoldKt.b(
                null, scaffoldState, null, null, snackbarHost, floatingActionButton, 0, false, null, false, null,
                0.0F, 0L, 0L, 0L, 0L, 0L,
                i2.a_2.b(
                    composer,
                    600530232,
                    HomeTimelineScaffoldContent(postDeleteState, multiFabState, isRefreshing, view, fragment)
                ),
                composer,
                221184,
                12582912,
                131021
            )
        } else composer.skipToGroupEnd()
    }
}
