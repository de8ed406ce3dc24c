/*
 * Wraps one SharedPreferences file with typed getters and setters. Plain values are stored as
 * strings and lists and objects as Gson JSON; setting null removes the key, so the getter falls
 * back to its default. Every write goes through putString and is applied asynchronously. The
 * notification flag lives only in memory, and the settings_ keys hold the JSON that
 * FeatureSettings reads.
 */
package com.garnolio.icommunity.manager.local;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.garnolio.icommunity.domain.authentication.Community;
import com.garnolio.icommunity.domain.common.PropertyItem;
import com.garnolio.icommunity.domain.common.Shortcuts;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** The signed-in user's saved values, kept in SharedPreferences (objects as JSON). */
public class PreferenceHelper {
    /**
     * App opens the preferences file under this name, in private mode, when it builds this helper.
     */
    public static final String PREFS_NAME = "app_preferences";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    /**
     * Starts as false in every process and is never saved, so it has to be set again after a
     * restart.
     */
    private final MutableLiveData<Boolean> notificationHasValue = new MutableLiveData<>(false);

    public PreferenceHelper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * English is assumed until a language is saved.
     */
    public String getSelectedLanguage() { return prefs.getString("selected_language", "en"); }
    public void setSelectedLanguage(String value) { putString("selected_language", value); }

    public String getCommunityId() { return prefs.getString("community_id", ""); }
    public void setCommunityId(String value) { putString("community_id", value); }

    public String getCommunityName() { return prefs.getString("community_name", ""); }
    public void setCommunityName(String value) { putString("community_name", value); }

    public String getUserName() { return prefs.getString("user_name", ""); }
    public void setUserName(String value) { putString("user_name", value); }

    public String getUserEmail() { return prefs.getString("user_email", ""); }
    public void setUserEmail(String value) { putString("user_email", value); }

    /**
     * Unlike the other user fields, the mobile number reads as null rather than "" when it is
     * unset.
     */
    public String getUserMobileNumber() { return prefs.getString("user_mobile", null); }
    public void setUserMobileNumber(String value) { putString("user_mobile", value); }

    public String getUserId() { return prefs.getString("user_id", ""); }
    public void setUserId(String value) { putString("user_id", value); }

    /**
     * Marked nullable so that Kotlin callers must handle the unset case.
     */
    @org.jetbrains.annotations.Nullable
    public String getResizedProfileImage() { return prefs.getString("resized_profile_image", null); }
    public void setResizedProfileImage(String value) { putString("resized_profile_image", value); }

    /**
     * Stored as text, and reads "0" until a count is saved.
     */
    public String getNotificationCounter() { return prefs.getString("notification_counter", "0"); }
    public void setNotificationCounter(String value) { putString("notification_counter", value); }

    /** Whether unseen notifications exist; observed by the screens that show the badge. */
    public MutableLiveData<Boolean> isNotificationHasValue() { return notificationHasValue; }

    /** Properties the user owns; null when none were saved. */
    public List<PropertyItem> getOwnerProperties() {
        // The anonymous TypeToken keeps the element type, so Gson builds PropertyItem objects
        // rather than maps; malformed stored JSON makes Gson throw.
        return readList("owner_properties", new TypeToken<List<PropertyItem>>() {}.getType());
    }
    public void setOwnerProperties(List<PropertyItem> value) { putJson("owner_properties", value); }

    /** Every property the user is linked to (owned, rented or as a family member); null when none. */
    public List<PropertyItem> getUserProperties() {
        return readList("user_properties", new TypeToken<List<PropertyItem>>() {}.getType());
    }
    public void setUserProperties(List<PropertyItem> value) { putJson("user_properties", value); }

    /**
     * Never returns null: a missing entry gives a new empty list, unlike the two property getters.
     */
    public List<Community> getMyCommunities() {
        List<Community> list = readList("my_communities", new TypeToken<List<Community>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }
    public void setMyCommunities(List<Community> value) { putJson("my_communities", value); }

    public Shortcuts getShortcuts() {
        String json = prefs.getString("shortcuts", null);
        // Returns null when nothing has been saved.
        return json == null ? null : gson.fromJson(json, Shortcuts.class);
    }
    public void setShortcuts(Shortcuts value) { putJson("shortcuts", value); }

    /** Raw JSON of the community's feature settings, read by the settings classes. */
    public String getSettingsJson(String key) { return prefs.getString("settings_" + key, null); }
    /**
     * Stored under "settings_" plus the key, so FeatureSettings' key "community" is saved as
     * settings_community.
     */
    public void setSettingsJson(String key, String json) { putString("settings_" + key, json); }

    /**
     * Shared by the list getters: returns null for an absent key, otherwise whatever Gson builds
     * for the given type.
     */
    private <T> List<T> readList(String key, Type type) {
        String json = prefs.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    private void putJson(String key, Object value) {
        // A null value removes the key instead of storing the text "null".
        putString(key, value == null ? null : gson.toJson(value));
    }

    private void putString(String key, String value) {
        // Each call commits its own editor through apply(), which updates memory at once and disk
        // later; writes to several keys are separate commits, not one transaction.
        if (value == null) prefs.edit().remove(key).apply();
        else prefs.edit().putString(key, value).apply();
    }
}
