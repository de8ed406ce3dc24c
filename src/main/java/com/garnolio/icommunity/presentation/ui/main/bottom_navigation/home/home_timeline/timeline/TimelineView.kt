/*
 * Draws the home timeline as one column, using only the given states. Every user action is
 * reported through a callback parameter; the view itself never writes state. The fragment's
 * callback classes turn those calls into view model writes, and the resulting state changes come
 * back in as new composition passes.
 */
package com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garnolio.icommunity.domain.social.PostItem
import com.garnolio.icommunity.utils.Status
import com.garnolio.marakez.R

/** The home timeline: banner, announcement, new post entry, pinned posts then posts, and paging. */
class TimelineView {

    @Suppress("UNUSED_PARAMETER")
    fun Content(
        internetAccessibilityStatus: State<Status>,
        isRefreshing: State<Boolean>,
        timelineRefreshEvent: State<Boolean>,
        posts: State<List<PostItem>>,
        timelineStatus: State<Status>,
        firstName: String?,
        timelineScrollEvent: State<Boolean>,
        pinnedPosts: State<List<PostItem>>,
        postChangedEvent: State<PostItem?>,
        selectedPost: State<PostItem?>,
        userId: String,
        canPostGeneralDiscussion: Boolean,
        announcementState: State<String?>,
        bannerState: State<String?>,
        paginationState: IntState,
        paginationStatus: State<Status>,
        onRetry: () -> Unit,
        onRefresh: () -> Unit,
        onLoadMore: () -> Unit,
        onScrollHandled: () -> Unit,
        onPostClick: (PostItem) -> Unit,
        onDeletePost: (PostItem) -> Unit,
        onReportPost: (PostItem) -> Unit,
        onCreatePost: () -> Unit,
        onAuthorImagesNeeded: (String) -> Unit,
        onAnnouncementDismiss: () -> Unit,
        onBannerDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        changed2: Int
    ) {
        Column(Modifier.fillMaxWidth()) {
            val internet = internetAccessibilityStatus.value
            // The offline notice and retry button appear only for ERROR or FAILED. DEFAULT,
            // LOADING and SUCCESS hide them.
            if (internet == Status.ERROR || internet == Status.FAILED) {
                Text(stringResource(R.string.timeline_no_internet))
                Button(onClick = onRetry) { Text(stringResource(R.string.timeline_retry)) }
            }
            // While refreshing, a status text replaces the refresh button, so a second refresh
            // cannot be started from here.
            if (isRefreshing.value) Text(stringResource(R.string.timeline_refreshing))
            else TextButton(onClick = onRefresh) { Text(stringResource(R.string.timeline_refresh)) }

            // The banner is drawn above the announcement. Each appears only while its state is
            // non-null, and its dismiss button sets it to null.
            bannerState.value?.let {
                Text(it)
                TextButton(onClick = onBannerDismiss) { Text(stringResource(R.string.timeline_close_banner)) }
            }
            announcementState.value?.let {
                Text(it)
                TextButton(onClick = onAnnouncementDismiss) { Text(stringResource(R.string.timeline_close_announcement)) }
            }
            if (canPostGeneralDiscussion) {
                // A null first name is passed to the string format as an empty string.
                Button(onClick = onCreatePost) { Text(stringResource(R.string.timeline_create_post, firstName.orEmpty())) }
            }

            // Pinned posts always come before the timeline posts.
            val all = pinnedPosts.value + posts.value
            all.forEach { post -> Post(post, userId, onDeletePost) }
            // The empty message appears only after a successful load with no posts at all. While
            // loading or after an error, nothing is shown in its place.
            if (all.isEmpty() && timelineStatus.value == Status.SUCCESS) Text(stringResource(R.string.timeline_empty))

            // Called during composition whenever the flag is set. The callback clears the flag, so
            // it fires once per request.
            if (timelineScrollEvent.value) onScrollHandled()

            // Only the timeline posts count toward showing load-more. Pinned posts alone do not
            // make it appear.
            if (paginationStatus.value == Status.LOADING) Text(stringResource(R.string.timeline_loading_more))
            else if (posts.value.isNotEmpty()) {
                TextButton(onClick = onLoadMore) { Text(stringResource(R.string.timeline_load_more)) }
            }
        }
    }

    private fun Post(post: PostItem, userId: String, onDeletePost: (PostItem) -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            post.author?.name?.let { Text(it) }
            post.content?.let { Text(it) }
            // The delete button appears only on the user's own posts. A post with no author gets
            // none.
            if (post.author?.userId == userId) {
                TextButton(onClick = { onDeletePost(post) }) { Text(stringResource(R.string.timeline_delete_post)) }
            }
        }
    }
}
