package com.garnolio.icommunity.network.request.management

/** A gate notification: who is expected at the gate, for which unit and when. */
data class InviteRequestModel(
    var title: String? = null,
    var providerName: String? = null,
    var unitId: String? = null,
    var communityId: String? = null,
    var date: String? = null,
    var notes: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
)
