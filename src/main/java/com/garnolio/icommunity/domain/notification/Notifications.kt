/*
 * The notification list as the server sends it; entries may be null, and seen is a var so it can
 * be changed in place.
 */
package com.garnolio.icommunity.domain.notification

data class NotificationModel(
    val id: String? = null,
    val title: String? = null,
    val body: String? = null,
    var seen: Boolean? = null
)

data class NotificationsResponse(
    val notificationModelDetailsResponseModels: List<NotificationModel?>? = null
)
