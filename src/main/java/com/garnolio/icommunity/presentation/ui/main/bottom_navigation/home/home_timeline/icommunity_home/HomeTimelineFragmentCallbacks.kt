/*
 * Implements the timeline scaffold's slots and TimelineView's callbacks as classes of function
 * type. Each one keeps the fragment. When invoked, it writes into the view model's Compose state
 * or into the fragment's dialog flag. Compose then redraws from those writes, so these classes
 * never update the screen directly.
 */
package com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.icommunity_home

import android.view.HapticFeedbackConstants
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import com.garnolio.icommunity.domain.social.PostItem
import com.garnolio.icommunity.presentation.components.multifab.MultiFabState
import com.garnolio.marakez.R
import kotlinx.coroutines.launch

/** Scaffold snackbar host. */
internal class HomeTimelineSnackbarHost(val fragment: HomeTimelineFragment) :
    Function3<SnackbarHostState, Composer, Int, Unit> {
    override fun invoke(hostState: SnackbarHostState, composer: Composer, changed: Int) {
        SnackbarHost(hostState)
    }
}

/** Scaffold floating action button: expands and collapses the multi fab. */
internal class HomeTimelineFloatingActionButton(
    val fragment: HomeTimelineFragment,
    val view: ComposeView,
    val multiFabState: MutableState<MultiFabState>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Read during composition, so the label matches the state of this pass. A click changes
        // the state, which triggers the next pass.
        val expanded = multiFabState.value == MultiFabState.EXPANDED
        // The haptic feedback comes before the state flips, so the tap is felt even though the
        // redraw happens later.
        FloatingActionButton(onClick = {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            multiFabState.value = multiFabState.value.toggle()
        }) {
            Text(stringResource(if (expanded) R.string.home_fab_collapse else R.string.home_fab_expand))
        }
    }
}

// TimelineView callbacks, in the order of TimelineView.Content's parameters.

/** onRetry: reloads the first page. */
internal class TimelineRetry(val fragment: HomeTimelineFragment) : () -> Unit {
    override fun invoke() {
        // Same request as a refresh: page 1 replaces the whole list rather than appending to it.
        fragment.viewModel.loadTimeline(1)
    }
}

/** onRefresh: reloads the first page. */
internal class TimelineRefresh(val fragment: HomeTimelineFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.loadTimeline(1)
    }
}

/** onLoadMore: loads the page after the last one loaded. */
internal class TimelineLoadMore(val fragment: HomeTimelineFragment) : () -> Unit {
    override fun invoke() {
        // paginationState holds the last page that loaded successfully. After pages 1 and 2 it is
        // 2, so this asks for page 3. A failed page leaves it unchanged, so the same page is asked
        // for again.
        fragment.viewModel.loadTimeline(fragment.viewModel.paginationState.intValue + 1)
    }
}

/** onScrollHandled: the scroll request was served. */
internal class TimelineScrollHandled(val fragment: HomeTimelineFragment) : () -> Unit {
    override fun invoke() {
        // Clears the flag that TimelineView checks on every composition. Without this, it would
        // call onScrollHandled again on each pass.
        fragment.viewModel.timelineScrollEvent.value = false
    }
}

/** onPostClick. */
internal class TimelinePostClick(val fragment: HomeTimelineFragment) : (PostItem) -> Unit {
    override fun invoke(post: PostItem) {
        // Publishes the clicked post through postChangedEvent in the view model.
        fragment.viewModel.postChangedEvent.value = post
    }
}

/** onDeletePost: opens the delete confirmation for the post. */
internal class TimelineDeletePost(val fragment: HomeTimelineFragment) : (PostItem) -> Unit {
    override fun invoke(post: PostItem) {
        // Shows the dialog and records the post in the same write. DeletePostDialogConfirm later
        // reads that post from the second element.
        fragment.viewModel.postDeleteActionState.value = Pair(true, post)
    }
}

/** onReportPost: opens the report action dialog. */
internal class TimelineReportPost(val fragment: HomeTimelineFragment) : (PostItem) -> Unit {
    override fun invoke(post: PostItem) {
        // Depends on the content having assigned actionDialogState first, because the field is
        // lateinit.
        fragment.actionDialogState.value = true
    }
}

/** onCreatePost. */
internal class TimelineCreatePost(val fragment: HomeTimelineFragment) : () -> Unit {
    override fun invoke() {
        // Delegates to the base view model, which decides whether posting is allowed.
        fragment.viewModel.updateCanPostGeneralDiscussion()
    }
}

/** onAuthorImagesNeeded: loads the author's profile images in the current community. */
internal class TimelineAuthorImagesNeeded(val fragment: HomeTimelineFragment) : (String) -> Unit {
    override fun invoke(userId: String) {
        // Runs in the fragment's lifecycleScope, so the work is cancelled when the fragment is
        // destroyed. communityId is read from preferences at the moment of the call.
        fragment.lifecycleScope.launch { fragment.viewModel.getProfileImages(userId, fragment.viewModel.communityId) }
    }
}

/** onAnnouncementDismiss. */
internal class TimelineAnnouncementDismiss(val fragment: HomeTimelineFragment) : () -> Unit {
    override fun invoke() {
        // A null value removes the announcement, because TimelineView draws it only when it is
        // non-null.
        fragment.viewModel.announcementState.value = null
    }
}

/** onBannerDismiss. */
internal class TimelineBannerDismiss(val fragment: HomeTimelineFragment) : () -> Unit {
    override fun invoke() {
        // A null value removes the banner in the same way.
        fragment.viewModel.bannerState.value = null
    }
}

// Delete confirmation dialog callbacks.

/** onDismissRequest: closes the dialog. */
internal class DeletePostDialogDismiss(val fragment: HomeTimelineFragment) : () -> Unit {
    override fun invoke() {
        val state = fragment.viewModel.postDeleteActionState
        // copy changes only the flag and keeps the post, so the second element always holds a
        // PostItem. It starts as the empty placeholder.
        state.value = state.value.copy(first = false)
    }
}

/** onConfirm: deletes the post the dialog asks about, then closes the dialog. */
internal class DeletePostDialogConfirm(
    val fragment: HomeTimelineFragment,
    val postDeleteState: MutableState<Pair<Boolean, PostItem>>
) : () -> Unit {
    override fun invoke() {
        // Deletes first, while the second element still names the post the dialog asked about. The
        // deletion itself continues asynchronously in the view model.
        fragment.viewModel.deletePost(postDeleteState.value.second)
        // Closes the dialog right away instead of waiting for the deletion result.
        postDeleteState.value = postDeleteState.value.copy(first = false)
    }
}

/** onCancel: closes the dialog. */
internal class DeletePostDialogCancel(val fragment: HomeTimelineFragment) : () -> Unit {
    override fun invoke() {
        val state = fragment.viewModel.postDeleteActionState
        // Same as dismissing: the flag is cleared and the recorded post is kept.
        state.value = state.value.copy(first = false)
    }
}
