/*
 * Service and unit shapes for requests and reservations. The class named Unit here shares its
 * simple name with kotlin.Unit, so code in this package, or code that imports this class, gets
 * this data class under that name.
 */
package com.garnolio.icommunity.domain.service

import java.io.Serializable

/** A unit as the services and reservations screens see it. */
data class Unit(
    val id: String? = null,
    val unitNo: String? = null,
    val name: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val financialBlock: Int = 0,
    val unitDeliveryStatus: String = ""
) : Serializable

data class UnitResponse(val unit: Unit? = null)

/** A service (or a vendor offering services) that a request can be made for. */
data class ServicesItem(
    val id: String? = null,
    val title: String? = null,
    val titleAr: String? = null,
    val type: String? = null,
    val code: String? = null,
    val imageMandatory: Boolean? = null,
    val schedule: List<ScheduleItem>? = null
) : Serializable

/**
 * The list that getPermissions returns; each item's schedule matches the input that
 * DeliveryScheduleManager takes.
 */
data class RequestsAndPermissions(val permissionItems: List<ServicesItem>? = null)

/**
 * Result of the duplicate-check call; the flag is null when the key is absent.
 */
data class DuplicateCheck(val duplicateRequestFlag: Boolean? = null)
