/*
 * Composable lambda that emits a box holding a column, fills the column with the timeline view
 * wired to the fragment's view model and callback objects, and then shows the delete confirmation
 * dialog while the first element of postDeleteState is true. It gets postDeleteState and
 * isRefreshing from HomeTimelineScaffoldContent, which builds it from the same objects
 * HomeTimelineContent read from the view model. Nodes are closed in reverse order of opening: the
 * column's endNode() comes before the box's. The dialog is emitted after both nodes are closed, so
 * it is not placed inside the box or the column.
 */
package com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.icommunity_home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.n_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import com.garnolio.icommunity.domain.social.PostItem
import com.garnolio.icommunity.presentation.dialog.ComposeConfirmDialogKt
import com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.timeline.TimelineView
import com.garnolio.marakez.R

/** Timeline body with the delete post confirmation dialog. */
internal class HomeTimelineBodyBackground(
    val postDeleteState: MutableState<Pair<Boolean, PostItem>>,
    val fragment: HomeTimelineFragment,
    val isRefreshing: State<Boolean>,
    view: ComposeView
) : Function2<Composer, Int, Unit> {

    /**
     * Runs the same skip rule as HomeTimelineContent. On a skipped pass none of the view model
     * fields below are read, so new values reach the timeline only on a pass that runs the body.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            val modifier = Modifier

            // Box node filling the available space
            val boxModifier = n_2.d(modifier)
            // The box and the column are each emitted with the same steps. First the key hash and
            // locals are read. Then createNode(nodeFactory) or useNode() is called depending on
            // inserting. Finally the measure policy, locals, key hash and modifier are set, in that
            // order.
            val boxMeasurePolicy = BoxKt.e(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val materializedBoxModifier = ComposedModifierKt.d(composer, boxModifier)
            // The same nodeFactory is used again for the column below, so both nodes come from one
            // factory.
            val nodeFactory = ComposeUiNode.Companion.b
            // invalidApplier() is called when the composer's applier is not an Applier. This check
            // comes before any node is started.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // startReusableNode() must come before createNode() or useNode(). This start is
            // matched by the second endNode() further down, which closes the box.
            composer.startReusableNode()
            // inserting is true when this node is composed for the first time, so the node is
            // created only then. On later passes the existing node is reused and only the values
            // below are written again.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.g
            Updater.b(composer, boxMeasurePolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.Companion.f
            Updater.b(composer, boxLocals, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.i
            // The key hash is written only when inserting or the value from rememberedValue()
            // differs from boxKeyHash.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                com.google.android.gms.internal.measurement.a_2.f(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, materializedBoxModifier, setModifier)

            // Column node holding the timeline
            val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val materializedColumnModifier = ComposedModifierKt.d(composer, modifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The column's key hash is written when the call on the left returns true or when
            // rememberedValue() differs from columnKeyHash. By Kotlin's short-circuit rule, the
            // right side is read only when the left side is false.
            if (ab.a_2.h(composer, columnMeasurePolicy, setMeasurePolicy, composer, columnLocals, setCompositionLocals) ||
                composer.rememberedValue() != columnKeyHash
            ) {
                com.google.android.gms.internal.measurement.a_2.f(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            Updater.b(composer, materializedColumnModifier, setModifier)

            // A new TimelineView is made on each pass that runs the body. Every value handed to
            // Content is read from fragment.viewModel at that moment, not kept from earlier
            // passes.
            val timelineView = TimelineView()
            val internetAccessibilityStatus = fragment.viewModel.internetAccessibilityStatus
            val timelineRefreshEvent = fragment.viewModel.timelineRefreshEvent
            val timelinePosts = fragment.viewModel.timelinePosts
            val timelineLoadStatus = fragment.viewModel.timelineLoadStatus
            // getUser() can return null, and then firstname is passed as null.
            val user = fragment.viewModel.userRepository.getUser()
            val firstname = user?.firstname
            val timelineScrollEvent = fragment.viewModel.timelineScrollEvent
            val pinnedPosts = fragment.viewModel.pinnedPosts
            val postChangedEvent = fragment.viewModel.postChangedEvent
            val userId = fragment.viewModel.userRepository.getUserId()
            val canPostGeneralDiscussion = fragment.viewModel.permissions.canPostGeneralDiscussion()
            val announcementState = fragment.viewModel.announcementState
            val bannerState = fragment.viewModel.bannerState
            val paginationStatus = fragment.viewModel.paginationStatus
            // Each callback object is built anew with the fragment on every run of the body, so
            // any state it needs must live in the fragment or its view model.
            timelineView.Content(
                internetAccessibilityStatus, isRefreshing, timelineRefreshEvent, timelinePosts, timelineLoadStatus,
                firstname, timelineScrollEvent, pinnedPosts, postChangedEvent, postChangedEvent, userId,
                canPostGeneralDiscussion, announcementState, bannerState, fragment.viewModel.paginationState,
                paginationStatus,
                TimelineRetry(fragment),
                TimelineRefresh(fragment),
                TimelineLoadMore(fragment),
                TimelineScrollHandled(fragment),
                TimelinePostClick(fragment),
                TimelineDeletePost(fragment),
                TimelineReportPost(fragment),
                TimelineCreatePost(fragment),
                TimelineAuthorImagesNeeded(fragment),
                TimelineAnnouncementDismiss(fragment),
                TimelineBannerDismiss(fragment),
                composer,
                1210057216,
                0,
                0
            )
            // Closes the column. The endNode() after the empty group closes the box.
            composer.endNode()
            // An empty replace group is started and ended at once, so nothing is emitted between
            // the two endNode() calls.
            composer.startReplaceGroup(646339620)
            composer.endReplaceGroup()
            composer.endNode()

            /** confirmation dialog for deleting a post. **/
            if (postDeleteState.value.first) {
                // The dialog stays in the composition only while postDeleteState.value.first is
                // true and leaves it once that turns false. Only the confirm handler gets
                // postDeleteState itself; the dismiss and cancel handlers get just the fragment.
                ComposeConfirmDialogKt.ComposeConfirmDialog(
                    c1.b_2.V(R.string.post_details_delete_post_dialog_title, composer),
                    "",
                    c1.b_2.V(R.string.yes, composer),
                    c1.b_2.V(R.string.no, composer),
                    null,
                    0L,
                    0L,
                    0,
                    DeletePostDialogDismiss(fragment),
                    DeletePostDialogConfirm(fragment, postDeleteState),
                    DeletePostDialogCancel(fragment),
                    composer,
                    48,
                    0,
                    240
                )
            }
        } else composer.skipToGroupEnd()
    }
}
