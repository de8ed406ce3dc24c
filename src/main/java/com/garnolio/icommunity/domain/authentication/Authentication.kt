/*
 * Authentication data in the form Gson reads it: field names, including the snake_case ones, are
 * the JSON keys, and keys that are absent keep their defaults.
 */
package com.garnolio.icommunity.domain.authentication

data class District(
    val id: String? = null,
    val name: String = ""
)

/** A community; in the user's list it also carries whether the user is verified there (verified_id 1). */
data class Community(
    val community_id: String? = null,
    val name: String = "",
    val district_id: String? = null,
    val verified_id: Int? = null
)

/**
 * What the server returns for one community, together with its district and units.
 */
data class CommunityDetails(
    val community: Community? = null,
    val district: District? = null,
    val units: List<String>? = null
)

/** The signed-in user as the home screen greets them. */
data class User(
    val userId: String? = null,
    val firstname: String? = null
)
