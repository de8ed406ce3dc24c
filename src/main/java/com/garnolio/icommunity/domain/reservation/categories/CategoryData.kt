/*
 * Reservation categories, each with optional name, nameAr and image fields.
 */
package com.garnolio.icommunity.domain.reservation.categories

data class CategoryData(
    val id: String? = null,
    val name: String? = null,
    val nameAr: String? = null,
    val image: String? = null
)

data class CategoriesResponse(val data: List<CategoryData>? = null)
