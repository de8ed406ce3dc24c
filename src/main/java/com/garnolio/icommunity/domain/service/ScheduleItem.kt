package com.garnolio.icommunity.domain.service

import java.io.Serializable

/** Opening hours of a service on one day of the week ("sunday", ...), times as HH:mm. */
data class ScheduleItem(
    val day: String? = null,
    val from: String? = null,
    val to: String? = null
) : Serializable
