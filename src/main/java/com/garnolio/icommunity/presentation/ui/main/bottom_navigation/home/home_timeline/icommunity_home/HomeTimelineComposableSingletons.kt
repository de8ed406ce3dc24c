package com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.icommunity_home

import androidx.compose.runtime.Composer

/** Lambdas of the home timeline that capture nothing. */
internal object HomeTimelineComposableSingletons {
    /** Content of the dimmed multi fab overlay: the overlay shows no content of its own. */
    @JvmField
    val emptyOverlayContent: Function2<Composer, Int, Unit> = { _, _ -> }
}
