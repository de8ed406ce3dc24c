/*
 * Reservation entries; ApiService returns this same shape for both the scheduled list and the
 * history list.
 */
package com.garnolio.icommunity.domain.reservation.schedule

data class ScheduleDetailsItem(
    val id: String? = null,
    val categoryName: String? = null,
    val date: String? = null,
    val from: String? = null,
    val to: String? = null,
    val status: String? = null
)

data class ScheduleResponse(val data: List<ScheduleDetailsItem>? = null)
