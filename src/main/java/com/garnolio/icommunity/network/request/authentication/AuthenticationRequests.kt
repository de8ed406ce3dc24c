/*
 * Request bodies for inviting a secondary member and for refreshing a token; every field is a
 * nullable var that defaults to null.
 */
package com.garnolio.icommunity.network.request.authentication

/** Invitation of a family member (secondary user) to the current user's units. */
data class InviteSecondaryMemberRequestModel(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var mobile: String? = null,
    var countryCode: String? = null,
    var relationship: String? = null,
    var communityId: String? = null
)

data class RefreshTokenRequestModel(var refreshToken: String? = null)
