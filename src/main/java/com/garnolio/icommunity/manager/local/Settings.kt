/*
 * Holds the per-build identity and the feature switches. Each FeatureSettings subclass reads one
 * JSON map of names to booleans from PreferenceHelper and parses it again on every call, so flags
 * always show the latest save. set() rewrites the whole map with one name changed.
 */
package com.garnolio.icommunity.manager.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/** The app builds that share this code, by application id. */
enum class ApplicationID(val appID: String) {
    Marakez("com.garnolio.marakez"),
    Dorra("com.garnolio.dorra"),
    Brisavan("com.garnolio.brisavan")
}

/** Values fixed per build flavour. */
object FlavorParams {
    @JvmField
    var APP_ID: String = ApplicationID.Marakez.appID
}

/** Feature switches saved as a JSON object of names to booleans under one preference key; a missing name is off. */
abstract class FeatureSettings(private val preferenceHelper: PreferenceHelper, private val key: String) {
    private val gson = Gson()

    private fun values(): MutableMap<String, Boolean> {
        // With no saved JSON, every flag is off.
        val json = preferenceHelper.getSettingsJson(key) ?: return mutableMapOf()
        return gson.fromJson(json, object : TypeToken<MutableMap<String, Boolean>>() {}.type)
    }

    /**
     * Example: with {"showMaps":true} saved, flag("showMaps") is true and flag("showContacts") is
     * false; a name mapped to null also reads as false.
     */
    protected fun flag(name: String): Boolean = values()[name] ?: false

    /**
     * Reads, changes and writes back the whole map: set("showFinancial", false) on that example
     * saves {"showMaps":true,"showFinancial":false} and keeps the other names.
     */
    fun set(name: String, value: Boolean) {
        val map = values()
        map[name] = value
        preferenceHelper.setSettingsJson(key, gson.toJson(map))
    }
}

/** The features the current community offers. */
class CommunitySettings @Inject constructor(preferenceHelper: PreferenceHelper) :
    FeatureSettings(preferenceHelper, "community") {
    /**
     * Each accessor looks up its own function name through flag(), so the saved JSON keys must
     * match these names exactly.
     */
    fun canPostGeneralDiscussion() = flag("canPostGeneralDiscussion")
    fun canPostIssues() = flag("canPostIssues")
    fun canPostRequest() = flag("canPostRequest")
    fun shouldShowReservation() = flag("shouldShowReservation")
    fun showBeachConditions() = flag("showBeachConditions")
    fun showBrokerage() = flag("showBrokerage")
    fun showContacts() = flag("showContacts")
    fun showEntryPasses() = flag("showEntryPasses")
    fun showFinancial() = flag("showFinancial")
    fun showGuidelines() = flag("showGuidelines")
    fun showInvoices() = flag("showInvoices")
    fun showManageBeachPasses() = flag("showManageBeachPasses")
    fun showManageVisitors() = flag("showManageVisitors")
    fun showMaps() = flag("showMaps")
    fun showMyIdentityBadge() = flag("showMyIdentityBadge")
    fun showViolations() = flag("showViolations")
}

/** Restrictions of a limited (family member) profile; true means the feature is restricted. */
class LimitedProfileSettings @Inject constructor(preferenceHelper: PreferenceHelper) :
    FeatureSettings(preferenceHelper, "limited_profile") {
    fun canInviteGuestToBeach() = flag("canInviteGuestToBeach")
    fun canInviteGuestToGate() = flag("canInviteGuestToGate")
    fun canOpenReservations() = flag("canOpenReservations")
    fun canSendEntryRequest() = flag("canSendEntryRequest")
    fun requestAndPermissionIsIncluded() = flag("requestAndPermissionIsIncluded")
    fun showPostIssues() = flag("showPostIssues")
}

/** Which features a unit's financial block applies to. */
class FinancialBlockSettings @Inject constructor(preferenceHelper: PreferenceHelper) :
    FeatureSettings(preferenceHelper, "financial_block") {
    /**
     * LimitedProfileSettings has a canOpenReservations too, but the two classes use separate maps
     * that are read independently.
     */
    fun canOpenReservations() = flag("canOpenReservations")
}
