/*
 * Holds home-screen state for the signed-in user and builds the list of navigation entries the
 * screen can offer. The init block seeds the user name, badge count, community name and profile
 * image from PreferenceHelper. Each call to navigate maps one feature key to a pair of a Boolean
 * flag and a destination id. It works the flag out from CommunitySettings, LimitedProfileSettings,
 * the build flavour and the stored owner properties, appends the pair to a shared list and posts
 * that list through navigationItems. Logout is a separate extension that reads repository and
 * writes logoutStatus.
 */
package com.garnolio.icommunity.presentation.ui.main

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garnolio.icommunity.domain.common.Status
import com.garnolio.icommunity.manager.local.ApplicationID
import com.garnolio.icommunity.manager.local.CommunitySettings
import com.garnolio.icommunity.manager.local.FlavorParams
import com.garnolio.icommunity.manager.local.LimitedProfileSettings
import com.garnolio.icommunity.manager.local.PreferenceHelper
import com.garnolio.icommunity.manager.local.ResourceProvider
import com.garnolio.icommunity.utils.HomeNavigation
import com.garnolio.marakez.R
import livedata.SingleLiveEvent
import repository.FamilyMemberRepository
import result.SendResult
import java.util.Locale
import javax.inject.Inject

/**
 * repository is left public because the logout extension in MainViewModelLogout.kt calls it, and
 * an extension function cannot reach private members.
 */
class MainViewModel @Inject constructor(
    private val preferenceHelper: PreferenceHelper,
    val repository: FamilyMemberRepository,
    private val resourceProvider: ResourceProvider,
    private val communitySettings: CommunitySettings,
    private val limitedProfileSettings: LimitedProfileSettings,
    private val analytics: AnalyticsTracker
) : ViewModel() {


    /**
     * Set once in init from PreferenceHelper.
     */
    val userName = MutableLiveData<String>()
    /**
     * Starts as the text "0" rather than a stored count.
     */
    val badgeCount = MutableLiveData<String>()
    val communityName = MutableLiveData<String>()
    /**
     * Holds the toString() form of the value read from PreferenceHelper in init.
     */
    val resizedProfileImage = MutableLiveData<String>()
    /**
     * navigate posts the same list instance on every call, so observers always receive
     * navigationList in its latest state.
     */
    val navigationItems =
        MutableLiveData<ArrayList<Pair<Boolean, Int>>>()
    val navigationEvent = SingleLiveEvent<HomeNavigation?>()
    /**
     * Stays null until the logout extension writes the first result from the repository flow.
     */
    val logoutStatus = MutableLiveData<SendResult<Status>?>()


    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this block runs
     * before navigationList is created. Code added here must not touch navigationList.
     */
    init {
        userName.value = preferenceHelper.userName
        badgeCount.value = "0"
        communityName.value = preferenceHelper.communityName
        resizedProfileImage.value = preferenceHelper.resizedProfileImage.toString()
    }

    /**
     * Grows by one entry per recognised feature and is never cleared, so calling navigate twice
     * with the same key adds a duplicate pair. Entries keep the order of the calls.
     */
    private val navigationList: ArrayList<Pair<Boolean, Int>> =
        ArrayList()

    /**
     * Matching ignores case because both sides are lowercased with Locale.ROOT, so "gate_pass" and
     * "GATE_PASS" reach the same branch.
     */
    fun navigate(feature: String) {
        // This is the community record whose id matches the current communityId, or null when none
        // matches. Only the PAYMENT_PLAN branch reads it.
        val properties =
            preferenceHelper.myCommunities.find { it.community_id == preferenceHelper.communityId }
        when {
            // Always hidden when the flavour is Brisavan, whatever the community setting says.
            feature.lowercase(Locale.ROOT) == "ID_BADGE".lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        FlavorParams.APP_ID != ApplicationID.Brisavan.appID &&
                                communitySettings.showMyIdentityBadge(),
                        R.id.navigation_identity_badge
                    )
                )
            }
            // Where a community setting is combined with a negated limited-profile check, the flag
            // is true only when the setting is on and the check returns false. For example,
            // showManageVisitors() true and canInviteGuestToGate() true gives false.
            feature.lowercase(Locale.ROOT) == "GATE_PASS".lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        communitySettings.showManageVisitors() &&
                                !limitedProfileSettings.canInviteGuestToGate(),
                        R.id.navigation_gate_passes
                    )
                )
            }
            "BEACH_PASS".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        communitySettings.showManageBeachPasses() &&
                                !limitedProfileSettings.canInviteGuestToBeach(),
                        R.id.navigation_beach_passes
                    )
                )

            }
            "ENTRY_PASS".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        communitySettings.showEntryPasses() && !limitedProfileSettings.canSendEntryRequest(),
                        R.id.navigation_gate_entry_request
                    )
                )
            }
            "REQUESTS".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        communitySettings.canPostRequest() &&
                                !limitedProfileSettings.requestAndPermissionIsIncluded(),
                        R.id.navigation_requests_and_permissions
                    )
                )
            }
            "COMPLAINTS".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        communitySettings.canPostIssues() &&
                                !limitedProfileSettings.showPostIssues(),
                        R.id.navigation_complaints
                    )
                )
            }
            "VIOLATIONS".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        communitySettings.showViolations(),
                        R.id.navigation_violations
                    )
                )
            }
            "UTILITIES".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                // UTILITIES, MAINTENANCE, TAP2MEET, GOLF_SHUTTLE, TRUCK_PERMITS and CONTACT_US
                // always get false whatever the settings say. MANAGE_USERS, MANAGE_PROPERTIES,
                // COMMUNITY_INFO and HELP_CENTER always get true.
                navigationList.add(
                    Pair(
                        false,
                        R.id.navigation_utilities
                    )
                )
            }
            "PAYMENT_PLAN".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                // Before any flavour check, the flag needs showFinancial() to be true and the
                // owner-property list to be non-empty. If either fails, the result is false.
                navigationList.add(
                    Pair(
                        if (communitySettings.showFinancial() && preferenceHelper.getOwnerProperties().isNullOrEmpty().not()) {
                            // Dorra and Marakez builds read showFinancial() again. Every other
                            // flavour needs the current community's verified_id to equal 1, so
                            // when no community matches communityId, properties is null and the
                            // flag is false even with financials enabled.
                            if (FlavorParams.APP_ID == ApplicationID.Dorra.appID ||
                                FlavorParams.APP_ID == ApplicationID.Marakez.appID
                            ) {
                                communitySettings.showFinancial()
                            } else {
                                properties != null && properties.verified_id == 1
                            }
                        } else {
                            false
                        },
                        R.id.navigation_financials
                    )
                )
            }
            "BILLS".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        communitySettings.showInvoices(),
                        R.id.navigation_invoices
                    )
                )
            }
            "MAINTENANCE".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        false,
                        R.id.navigation_maintenance
                    )
                )
            }
            "RESERVATION".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        communitySettings.shouldShowReservation() && !limitedProfileSettings.canOpenReservations(),
                        R.id.navigation_reservation
                    )
                )
            }
            "TAP2MEET".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        false,
                        R.id.navigation_tap2meet
                    )
                )
            }
            "MANAGE_USERS".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        true,
                        R.id.navigation_gate_pass_listing
                    )
                )
            }
            "GOLF_SHUTTLE".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        false,
                        R.id.navigation_golf_shuttle
                    )
                )
            }
            "MANAGE_PROPERTIES".lowercase() == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        true,
                        R.id.navigation_manage_properties
                    )
                )
            }
            "BROKERAGE".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                // This branch has the same owner-property requirement as PAYMENT_PLAN but no
                // flavour or verification check.
                navigationList.add(
                    Pair(
                        communitySettings.showBrokerage() && preferenceHelper.getOwnerProperties()
                            .isNullOrEmpty().not(),
                        R.id.navigation_brokerage
                    )
                )
            }
            "TRUCK_PERMITS".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        false,
                        R.id.navigation_truck_permits
                    )
                )
            }
            "BEACH_CONDITIONS".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        communitySettings.showBeachConditions(),
                        R.id.navigation_beach_conditions
                    )
                )
            }
            "COMMUNITY_INFO".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        true,
                        R.id.navigation_community_info
                    )
                )
            }
            "CONTACT_US".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        false,
                        R.id.navigation_contact_us
                    )
                )
            }
            "HELP_CENTER".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                navigationList.add(
                    Pair(
                        true,
                        R.id.navigate_help_center
                    )
                )
            }
            "PHONE_DIRECTORY".lowercase(Locale.ROOT) == feature.lowercase(Locale.ROOT) -> {
                // This uses the same destination id as CONTACT_US, so passing both keys leaves two
                // pairs with R.id.navigation_contact_us in the list.
                navigationList.add(
                    Pair(
                        FlavorParams.APP_ID != ApplicationID.Brisavan.appID &&
                                communitySettings.showContacts(),
                        R.id.navigation_contact_us
                    )
                )
            }
            else -> {
                // An unrecognised key adds nothing but still posts the current list, so observers
                // get a value for every call.
                navigationItems.postValue(navigationList)
                return
            }
        }
        // postValue can be called from any thread. Observers receive the value later on the main
        // thread, and several posts made before that delivery collapse into one delivery of the
        // latest list.
        navigationItems.postValue(navigationList)
    }


}
