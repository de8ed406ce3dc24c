/*
 * Business listings for the discover screen; the items are Serializable so they can be put in a
 * Bundle, and a missing data key leaves an empty list.
 */
package com.garnolio.icommunity.domain.discover

import java.io.Serializable

data class BusinessListingData(
    val id: String? = null,
    val name: String? = null,
    val category: String? = null,
    val description: String? = null,
    val phone: String? = null,
    val logo: String? = null
) : Serializable

data class BusinessListing(val data: List<BusinessListingData> = emptyList())
