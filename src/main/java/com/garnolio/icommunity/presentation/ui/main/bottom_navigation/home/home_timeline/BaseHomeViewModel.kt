/*
 * Abstract base view model for a home timeline screen. It holds Compose state and one-shot
 * LiveEvents that the UI observes, and fills them from the repositories, stored preferences and
 * community settings. Notification and version flows are collected in viewModelScope. Profile
 * images fetched per user are cached in profileImages and merged into posts by author id. Three
 * shortcut slots are filled from saved shortcut names, and a slot is filled only when the settings
 * allow that shortcut. The shortcut types are lateinit and are assigned only when a slot is
 * filled, so they must not be read before loadShortcuts has filled that slot.
 */
package com.garnolio.icommunity.presentation.ui.main.bottom_navigation.home.home_timeline

import analytics.AnalyticsTracker
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import repository.FamilyMemberRepository
import base.BaseViewModel
import com.garnolio.icommunity.domain.common.ImagesObject
import com.garnolio.icommunity.domain.social.PostItem
import com.garnolio.icommunity.manager.local.ApplicationID
import com.garnolio.icommunity.manager.local.CommunitySettings
import com.garnolio.icommunity.manager.local.FlavorParams
import com.garnolio.icommunity.manager.local.LimitedProfileSettings
import com.garnolio.icommunity.manager.local.PreferenceHelper
import com.garnolio.icommunity.manager.local.ResourceProvider
import com.garnolio.icommunity.utils.ShortcutPosition
import com.garnolio.icommunity.utils.ShortcutType
import com.garnolio.icommunity.utils.Status
import com.garnolio.marakez.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.LiveEvent
import result.SendResult
import social.SocialRepository

abstract class BaseHomeViewModel(
    protected val preferenceHelper: PreferenceHelper,
    protected val socialRepository: SocialRepository,
    protected val authenticationRepository: FamilyMemberRepository,
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    protected val communitySettings: CommunitySettings,
    protected val limitedProfileSettings: LimitedProfileSettings,
    protected val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Read once from preferences when the view model is built; nothing in this class updates it
     * afterwards.
     */
    val selectedLanguage = mutableStateOf<String>(preferenceHelper.getSelectedLanguage())

    /**
     * Stays null until the first profile image result arrives, which lets the UI tell "never
     * requested" apart from a real status.
     */
    val profileImagesStatus = mutableStateOf<Status?>(null)
    val timelineStatus = mutableStateOf<Status>(Status.DEFAULT)
    val isLoading = MutableStateFlow(false)

    /**
     * Titles come from localized string resources, while the matching name fields below hold fixed
     * English labels such as "Shortcut Request". A slot whose shortcut is not allowed keeps
     * whatever values it already had.
     */
    val firstShortcutTitle = mutableStateOf("")
    val secondShortcutTitle = mutableStateOf("")
    val thirdShortcutTitle = mutableStateOf("")

    val firstShortcutName = mutableStateOf("")
    val secondShortcutName = mutableStateOf("")
    val thirdShortcutName = mutableStateOf("")

    val canPostGeneralDiscussion = LiveEvent<Boolean>()
    val hasCommunityAccess = LiveEvent<Boolean>()

    /**
     * Assigned only by setShortcutSlot, so reading one whose slot was never filled throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firstShortcutType: ShortcutType
    lateinit var secondShortcutType: ShortcutType
    lateinit var thirdShortcutType: ShortcutType

    /**
     * -1 means no icon has been set yet; otherwise the value is a drawable resource id.
     */
    val firstShortcutIcon = mutableStateOf(-1)
    val secondShortcutIcon = mutableStateOf(-1)
    val thirdShortcutIcon = mutableStateOf(-1)

    val showLoginPrompt = LiveEvent<Boolean>()
    val showCommunityPrompt = LiveEvent<Boolean>()
    val showDiscussionPrompt = LiveEvent<Boolean>()
    val showGeneralPrompt = LiveEvent<Boolean>()

    var shortcutsLoaded = false

    // Timeline state
    val posts = mutableStateOf<List<PostItem>>(emptyList())

    // Shared mutable collections for timeline data
    var communityNames = ArrayList<Pair<String?, String?>>()
    /**
     * Appended on every successful fetch without checking for the userId first, so the same user
     * can appear more than once.
     */
    val profileImages = ArrayList<Pair<String?, ImagesObject>>()
    var selectedCommunityName = ""

    // Latest version and profile image results
    val versionState = mutableStateOf<SendResult<*>?>(null)
    /**
     * Receives every emission of the image fetch, whatever its status, while profileImagesStatus
     * carries only the status.
     */
    val profileImageState = mutableStateOf<SendResult<*>?>(null)

    // ── Notification & Version init ─────────────────────────────────────────────
    fun fetchNotificationsAndVersion() {
        // launchIn starts its own collector in viewModelScope, so the outer launch returns right
        // after registering it.
        viewModelScope.launch {
            authenticationRepository.getNotifications().onEach { result ->
                val data = result.data
                val models = data?.notificationModelDetailsResponseModels
                if (!models.isNullOrEmpty()) {
                    for (model in models) {
                        // A single unseen model is enough to set the counter to "1", so the
                        // counter acts as a flag rather than a count. For example, [seen=true,
                        // seen=false] gives "1" and true. If every model is seen, neither value is
                        // written and the previous ones remain.
                        if (model?.seen != null && !model.seen!!) {
                            preferenceHelper.setNotificationCounter("1")
                            preferenceHelper.isNotificationHasValue().value = true
                        }
                    }
                } else {
                    // A null or empty list resets the counter to "0" and clears the flag.
                    preferenceHelper.setNotificationCounter("0")
                    preferenceHelper.isNotificationHasValue().value = false
                }
            }.launchIn(viewModelScope)
        }

        viewModelScope.launch {
            // Every result is stored as it arrives, including loading and error results.
            authenticationRepository.getVersion().onEach { result ->
                versionState.value = result
            }.launchIn(viewModelScope)
        }
    }

    // ── Community/General discussion check ───────────────────────────────────────
    fun updateCanPostGeneralDiscussion() {
        // Posts the current setting as a one-shot event, so observers react on each call even when
        // the value has not changed.
        canPostGeneralDiscussion.value = communitySettings.canPostGeneralDiscussion()
    }

    // ── Profile images ───────────────────────────────────────────────────────────
    suspend fun getProfileImages(userId: String, communityId: String) {
        // Returns as soon as collection is launched in viewModelScope; the results arrive later
        // through the state fields.
        socialRepository.getProfileImages(userId, communityId).onEach { result ->
            profileImageState.value = result
            profileImagesStatus.value = result.status

            if (result.status == Status.SUCCESS) {
                val data = result.data
                // On SUCCESS, imagesObjects is expected to be present; a null here throws inside
                // the collector.
                val imagesObjects = data?.imagesObjects!!
                profileImages.add(Pair(userId, imagesObjects))
                // Only posts whose author matches userId are copied with the new images, and the
                // others keep the same instance. For example, with posts by A, B, A and userId A,
                // the first and third posts are copied.
                val tempPosts = posts.value.map { post ->
                    if (post.author?.userId == userId) {
                        post.copy(author = post.author?.copy(imagesObjects = imagesObjects))
                    } else post
                }
                // Assigning a new list gives the state a new value, so the timeline recomposes
                // with the merged images.
                posts.value = ArrayList(tempPosts)
            }
        }.launchIn(viewModelScope)
    }

    // ── Shortcuts ────────────────────────────────────────────────────────────────
    fun loadShortcuts() {
        // Each slot is resolved on its own. A slot whose saved shortcut is missing, unknown or not
        // permitted is left as it was.
        setShortcut(preferenceHelper.getShortcuts()?.shortcut1, ShortcutPosition.FIRST)
        setShortcut(preferenceHelper.getShortcuts()?.shortcut2, ShortcutPosition.SECOND)
        setShortcut(preferenceHelper.getShortcuts()?.shortcut3, ShortcutPosition.THIRD)
    }

    fun setShortcut(shortcut: String?, position: ShortcutPosition) {
        // The saved community whose id matches the current community, or null if none matches.
        // Only the payment plan branch uses it.
        val verifiedCommunity = preferenceHelper.getMyCommunities()
            .firstOrNull { it.community_id == preferenceHelper.getCommunityId() }

        // Both sides are lowercased, so the match ignores case: "gate pass" and "GATE PASS" both
        // select the Gate Pass branch. A null shortcut matches no branch.
        when (shortcut?.lowercase()) {
            "ID Badge".lowercase() -> {
                if (communitySettings.showMyIdentityBadge()) {
                    setShortcutSlot(position, resourceProvider.getString(R.string.drawer_identity_badge), ShortcutType.ID_BADGE, R.drawable.ic_shortcut_id_badge, "Shortcut Identity")
                }
            }
            "Requests".lowercase() -> {
                // The limited-profile check is negated, so the shortcut appears only when that
                // setting returns false. The same pattern is used for gate, beach, reservation and
                // complaints.
                if (communitySettings.canPostRequest() && !limitedProfileSettings.requestAndPermissionIsIncluded()) {
                    setShortcutSlot(position, resourceProvider.getString(R.string.drawer_requests_and_permissions), ShortcutType.REQUESTS, R.drawable.ic_shortcut_requests, "Shortcut Request")
                }
            }
            "Gate Pass".lowercase() -> {
                if (communitySettings.showManageVisitors() && !limitedProfileSettings.canInviteGuestToGate()) {
                    setShortcutSlot(position, resourceProvider.getString(R.string.drawer_gate_passes), ShortcutType.GATE_PASS, R.drawable.ic_shortcut_gate_pass, "Shortcut Gate Pass")
                }
            }
            "Beach Pass".lowercase() -> {
                if (communitySettings.showManageBeachPasses() && !limitedProfileSettings.canInviteGuestToBeach()) {
                    setShortcutSlot(position, resourceProvider.getString(R.string.drawer_beach_passes), ShortcutType.BEACH_PASS, R.drawable.ic_shortcut_beach_pass, "Shortcut Beach Pass")
                }
            }
            "My payment plan".lowercase() -> {
                // Requires financials to be enabled and at least one owner property. Within this
                // block, the Dorra and Marakez app IDs re-check showFinancial, which is already
                // true here, so those apps always show the shortcut. Other apps show it only when
                // the current community has verified_id == 1.
                if (communitySettings.showFinancial() && !preferenceHelper.getOwnerProperties().isNullOrEmpty()) {
                    val shouldShow = when (FlavorParams.APP_ID) {
                        ApplicationID.Dorra.appID, ApplicationID.Marakez.appID -> communitySettings.showFinancial()
                        else -> verifiedCommunity?.verified_id == 1
                    }
                    if (shouldShow) {
                        setShortcutSlot(position, resourceProvider.getString(R.string.drawer_financials), ShortcutType.PAYMENT_PLAN, R.drawable.ic_shortcut_payment, "Shortcut Payment Plan")
                    }
                }
            }
            "My Bills".lowercase() -> {
                if (communitySettings.showInvoices()) {
                    setShortcutSlot(position, resourceProvider.getString(R.string.drawer_invoices), ShortcutType.MY_BILLS, R.drawable.ic_shortcut_bills, "Shortcut Bills")
                }
            }
            "Reservation".lowercase() -> {
                if (communitySettings.shouldShowReservation() && !limitedProfileSettings.canOpenReservations()) {
                    setShortcutSlot(position, resourceProvider.getString(R.string.drawer_reservation), ShortcutType.RESERVATION, R.drawable.ic_shortcut_reservation, "Shortcut Reservation")
                }
            }
            "Phone Directory".lowercase() -> {
                // Shown if any one of maps, guidelines or contacts is enabled.
                if (communitySettings.showMaps() || communitySettings.showGuidelines() || communitySettings.showContacts()) {
                    setShortcutSlot(position, resourceProvider.getString(R.string.drawer_community_info), ShortcutType.PHONE_DIRECTORY, R.drawable.ic_shortcut_directory, "Shortcut Community Info")
                }
            }
            "Complaints".lowercase() -> {
                if (communitySettings.canPostIssues() && !limitedProfileSettings.showPostIssues()) {
                    setShortcutSlot(position, resourceProvider.getString(R.string.drawer_complaints), ShortcutType.COMPLAINTS, R.drawable.ic_shortcut_complaints, "Shortcut Complaints")
                }
            }
            "Beach Conditions".lowercase() -> {
                if (communitySettings.showBeachConditions()) {
                    setShortcutSlot(position, resourceProvider.getString(R.string.beach_conditions), ShortcutType.BEACH_CONDITIONS, R.drawable.ic_shortcut_beach_conditions, "Shortcut Beach Conditions")
                }
            }
            "Appointment".lowercase() -> {}
            "SDK external".lowercase() -> {}
        }
    }

    /**
     * Writes all four values of one slot together, so that slot's title, type, icon and name
     * always come from the same shortcut.
     */
    private fun setShortcutSlot(position: ShortcutPosition, title: String, type: ShortcutType, iconRes: Int, name: String) {
        when (position) {
            ShortcutPosition.FIRST -> {
                firstShortcutTitle.value = title
                firstShortcutType = type
                firstShortcutIcon.value = iconRes
                firstShortcutName.value = name
            }
            ShortcutPosition.SECOND -> {
                secondShortcutTitle.value = title
                secondShortcutType = type
                secondShortcutIcon.value = iconRes
                secondShortcutName.value = name
            }
            ShortcutPosition.THIRD -> {
                thirdShortcutTitle.value = title
                thirdShortcutType = type
                thirdShortcutIcon.value = iconRes
                thirdShortcutName.value = name
            }
        }
    }
}
