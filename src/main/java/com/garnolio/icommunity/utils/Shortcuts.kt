/*
 * Holds the home shortcut enums, the display Language with its lookup by code, and a navigation
 * request.
 */
package com.garnolio.icommunity.utils

enum class ShortcutPosition { FIRST, SECOND, THIRD }

enum class ShortcutType {
    ID_BADGE, REQUESTS, GATE_PASS, BEACH_PASS, PAYMENT_PLAN, MY_BILLS, RESERVATION, PHONE_DIRECTORY,
    COMPLAINTS, BEACH_CONDITIONS
}

/** The app's display languages, by the code saved in preferences. */
enum class Language(val code: String) {
    ENGLISH("en"), ARABIC("ar");

    companion object {
        /**
         * "ar" gives ARABIC. "fr", null or an empty string all fall back to ENGLISH.
         */
        fun from(code: String?): Language = entries.firstOrNull { it.code == code } ?: ENGLISH
    }
}

/** A screen the main menu asks the activity to open. */
data class HomeNavigation(val destinationId: Int)
