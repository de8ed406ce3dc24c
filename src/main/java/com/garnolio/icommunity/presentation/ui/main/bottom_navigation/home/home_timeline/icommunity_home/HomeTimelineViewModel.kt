/*
 * Adds Compose state for the home timeline on top of the base home view model. loadTimeline and
 * deletePost collect repository flows in viewModelScope and write every emitted result into these
 * states. TimelineView reads those states, and the fragment's callback classes write back into
 * them. The posts list, the timeline status and the loading flag live in the base class and are
 * only re-exposed here.
 */
package com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.icommunity_home

import analytics.AnalyticsTracker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.garnolio.icommunity.domain.social.PostItem
import com.garnolio.icommunity.manager.local.CommunitySettings
import com.garnolio.icommunity.manager.local.LimitedProfileSettings
import com.garnolio.icommunity.manager.local.PreferenceHelper
import com.garnolio.icommunity.manager.local.ResourceProvider
import com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline.BaseHomeViewModel
import com.garnolio.icommunity.utils.Language
import com.garnolio.icommunity.utils.Status
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import repository.FamilyMemberRepository
import repository.UserRepository
import result.SendResult
import social.SocialRepository
import javax.inject.Inject

/** The home timeline screen's view model. */
class HomeTimelineViewModel @Inject constructor(
    preferenceHelper: PreferenceHelper,
    socialRepository: SocialRepository,
    authenticationRepository: FamilyMemberRepository,
    savedStateHandle: SavedStateHandle,
    resourceProvider: ResourceProvider,
    communitySettings: CommunitySettings,
    limitedProfileSettings: LimitedProfileSettings,
    analytics: AnalyticsTracker,
    val userRepository: UserRepository
) : BaseHomeViewModel(
    preferenceHelper, socialRepository, authenticationRepository, savedStateHandle, resourceProvider,
    communitySettings, limitedProfileSettings, analytics
) {
    /**
     * Computed once, at construction. Language.from maps an unknown or null code to English.
     */
    val language = mutableStateOf(Language.from(selectedLanguage.value))
    val internetAccessibilityStatus = mutableStateOf(Status.DEFAULT)

    // The timeline shows the posts, status and loading flag the base class keeps.
    val timelinePosts get() = posts
    val timelineLoadStatus get() = timelineStatus
    val isRefreshing get() = isLoading
    val permissions get() = communitySettings
    /**
     * Read from preferences on every access, never cached.
     */
    val communityId: String get() = preferenceHelper.getCommunityId()

    val pinnedPosts = mutableStateOf<List<PostItem>>(emptyList())
    val timelineRefreshEvent = mutableStateOf(false)
    val timelineScrollEvent = mutableStateOf(false)
    val postChangedEvent = mutableStateOf<PostItem?>(null)
    val announcementState = mutableStateOf<String?>(null)
    val bannerState = mutableStateOf<String?>(null)
    /**
     * The last page that loaded successfully. It starts at 1, matching the first fetch.
     */
    val paginationState = mutableIntStateOf(1)
    val paginationStatus = mutableStateOf(Status.DEFAULT)

    /** First: whether the delete confirmation shows; second: the post it asks about. */
    val postDeleteActionState: MutableState<Pair<Boolean, PostItem>> = mutableStateOf(Pair(false, PostItem()))
    val deletePostStatus = mutableStateOf<SendResult<*>?>(null)
    val applicationInformationResponse = mutableStateOf<SendResult<*>?>(null)
    val reportActionResponse = mutableStateOf<SendResult<*>?>(null)
    val timelineResponse = mutableStateOf<SendResult<*>?>(null)

    /**
     * Loads one page of the community's timeline: page 1 replaces the posts, a later page appends
     * to them; then the authors shown without images get theirs.
     */
    fun loadTimeline(page: Int) {
        // Every call starts its own collection, and each emission, such as loading followed by
        // success or error, updates the state.
        socialRepository.getTimeline(communityId, page).onEach { result ->
            timelineResponse.value = result
            // Page 1 drives the screen-wide status and the refreshing flag. Later pages drive only
            // paginationStatus, so a failed load-more leaves the list in place.
            if (page == 1) {
                timelineStatus.value = result.status
                isLoading.value = result.status == Status.LOADING
            } else paginationStatus.value = result.status
            if (result.status == Status.SUCCESS) {
                val pagePosts = result.data?.posts.orEmpty()
                // With 20 posts shown, page 1 returning 10 leaves 10 posts. Page 2 returning 10
                // instead leaves 30.
                posts.value = if (page == 1) pagePosts else posts.value + pagePosts
                // Advanced only on success, which is what TimelineLoadMore relies on to pick the
                // next page.
                paginationState.intValue = page
                // Only authors whose imagesObjects is null are included, and each user id is
                // fetched once per page. Three posts by the same author without images cause a
                // single call.
                pagePosts.mapNotNull { it.author }.filter { it.imagesObjects == null }.mapNotNull { it.userId }.distinct()
                    .forEach { getProfileImages(it, communityId) }
            }
        }.launchIn(viewModelScope)
    }

    /** Deletes the post on the server; on success it leaves the timeline and the pinned posts. */
    fun deletePost(post: PostItem) {
        // A post without an id sends an empty string.
        socialRepository.deletePost(post.id.orEmpty()).onEach { result ->
            deletePostStatus.value = result
            // Local lists change only after the server reports success. A failed delete keeps the
            // post visible.
            if (result.status == Status.SUCCESS) {
                posts.value = posts.value.filter { it.id != post.id }
                pinnedPosts.value = pinnedPosts.value.filter { it.id != post.id }
            }
        }.launchIn(viewModelScope)
    }
}
