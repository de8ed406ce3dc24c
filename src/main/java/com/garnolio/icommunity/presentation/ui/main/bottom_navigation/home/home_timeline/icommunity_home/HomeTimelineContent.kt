/*
 * Root composable lambda of the home timeline. It keeps the view model's language, connectivity,
 * timeline status, application information and report action states in composition slots, plus
 * fresh objects for reload, action dialog and multi fab state, and hands several of them to the
 * fragment. It then renders AppTheme with HomeTimelineScaffold as its content. Slots are read in a
 * fixed order on every pass, so each rememberedValue() call returns what the same position held
 * last time; adding, removing or reordering one shifts all later slots. Each pass also copies
 * current values into the fragment's LiveData fields and shows or hides the loading indicator.
 */
package com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.icommunity_home

import androidx.compose.material.ScaffoldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.garnolio.icommunity.presentation.components.multifab.MultiFabState
import com.garnolio.icommunity.presentation.ui.theme.ThemeKt
import com.garnolio.icommunity.utils.Language
import com.garnolio.icommunity.utils.Status
import livedata.LiveEvent
import common.LoadingIndicator

/** Root content of the home timeline compose view. */
internal class HomeTimelineContent(
    val fragment: HomeTimelineFragment,
    val view: ComposeView
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        // Skips the body and calls skipToGroupEnd() only when changed masked with 0b1011 is exactly
        // 0b0010 and skipping is true. For example, changed = 2 gives 2 and 11 = 2, while
        // changed = 3 gives 3, so the body runs.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            val empty = Composer.Empty

            /**initialize compose value of: language, internetAccessibilityStatus, timelineStatus. **/
            var rememberedLanguage = composer.rememberedValue()
            // A read equal to empty means nothing is stored yet, so only then is the view-model
            // state fetched and passed to updateRememberedValue. Otherwise the object returned by
            // rememberedValue() is used as is.
            if (rememberedLanguage == empty) {
                rememberedLanguage = fragment.viewModel.language
                composer.updateRememberedValue(rememberedLanguage)
            }
            // The cast assumes the view model field is a MutableState. Any other type throws
            // ClassCastException on the first pass, when the slot is filled.
            val language = rememberedLanguage as MutableState<*>
            var rememberedInternetStatus = composer.rememberedValue()
            if (rememberedInternetStatus == empty) {
                rememberedInternetStatus = fragment.viewModel.internetAccessibilityStatus
                composer.updateRememberedValue(rememberedInternetStatus)
            }
            val internetAccessibilityStatus = rememberedInternetStatus as MutableState<*>
            var rememberedTimelineStatus = composer.rememberedValue()
            if (rememberedTimelineStatus == empty) {
                rememberedTimelineStatus = fragment.viewModel.timelineStatus
                composer.updateRememberedValue(rememberedTimelineStatus)
            }
            val timelineStatus = rememberedTimelineStatus as MutableState<*>

            // scaffoldState is reassigned on every run of the body. HomeTimelineScaffold reads it
            // back from the fragment, so this line must run before AppTheme below.
            fragment.scaffoldState = ScaffoldKt.f(composer)

            var rememberedReload = composer.rememberedValue()
            if (rememberedReload == empty) {
                rememberedReload = c1.b_2.K(false)
                composer.updateRememberedValue(rememberedReload)
            }
            // The fragment holds the object kept in the slot, so the fragment and this composition
            // share one instance across passes.
            fragment.reloadState = rememberedReload as MutableState<Boolean>
            (fragment.internetAccessibilityEvent as LiveEvent<Any?>).value = internetAccessibilityStatus.value

            // Not kept in a slot: it is read from the view model on each pass and passed down to
            // the scaffold as the delete dialog state.
            val postDeleteActionState = fragment.viewModel.postDeleteActionState

            /** setup application information and report action callback state. **/
            var rememberedApplicationInformation = composer.rememberedValue()
            if (rememberedApplicationInformation == empty) {
                rememberedApplicationInformation = fragment.viewModel.applicationInformationResponse
                composer.updateRememberedValue(rememberedApplicationInformation)
            }
            fragment.applicationInformationResponse = rememberedApplicationInformation as MutableState<*>
            var rememberedReportAction = composer.rememberedValue()
            if (rememberedReportAction == empty) {
                rememberedReportAction = fragment.viewModel.reportActionResponse
                composer.updateRememberedValue(rememberedReportAction)
            }
            fragment.reportActionResponse = rememberedReportAction as MutableState<*>
            var rememberedActionDialog = composer.rememberedValue()
            if (rememberedActionDialog == empty) {
                rememberedActionDialog = c1.b_2.K(false)
                composer.updateRememberedValue(rememberedActionDialog)
            }
            fragment.actionDialogState = rememberedActionDialog as MutableState<Boolean>
            // These writes run on every run of the body, not only when the values change, so the
            // LiveData fields receive the current value again on each pass.
            fragment.applicationInformationLiveData.value = fragment.applicationInformationResponse.value
            fragment.reportActionLiveData.value = fragment.reportActionResponse.value

            val isRefreshing = c1.b_2.p(androidx.collection.o0_2.d(fragment.viewModel.isRefreshing), composer)

            /** show the loading indicator while the timeline is loading. **/
            when (timelineStatus.value as Status?) {
                // Only LOADING shows the indicator. Null or any other Status hides it, so the
                // indicator follows timelineStatus on every pass.
                Status.LOADING -> LoadingIndicator.show(fragment)
                else -> LoadingIndicator.hide(fragment)
            }

            var rememberedMultiFabState = composer.rememberedValue()
            if (rememberedMultiFabState == empty) {
                // The multi fab starts COLLAPSED. Because the object lives in the slot, it keeps
                // its value across passes until a handler writes to it.
                rememberedMultiFabState = c1.b_2.K(MultiFabState.COLLAPSED)
                composer.updateRememberedValue(rememberedMultiFabState)
            }
            val multiFabState = rememberedMultiFabState as MutableState<MultiFabState>

            // language and internet status are cast to non-null Language and Status, so a null
            // value in either state throws here. The scaffold lambda gets the multi fab state,
            // delete state, isRefreshing, view and fragment, which travel down to the body.
            ThemeKt.AppTheme(
                language.value as Language,
                internetAccessibilityStatus.value as Status,
                fragment.scaffoldState,
                i2.a_2.b(
                    composer,
                    1804202362,
                    HomeTimelineScaffold(
                        multiFabState,
                        postDeleteActionState,
                        isRefreshing,
                        view,
                        fragment
                    )
                ),
                composer,
                3072,
                0
            )
        } else composer.skipToGroupEnd()
    }
}
