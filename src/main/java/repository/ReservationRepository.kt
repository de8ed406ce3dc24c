/*
 * Forwards four reservation reads to ApiService, each wrapped in apiFlow; only getListingUnits
 * takes an argument, passing the unit id through unchanged.
 */
package repository

import com.garnolio.icommunity.network.ApiService
import com.garnolio.icommunity.network.apiFlow
import javax.inject.Inject

class ReservationRepository @Inject constructor(private val api: ApiService) {
    fun getListingUnits(unitId: String) = apiFlow { api.getListingUnits(unitId) }

    fun getReservationCategories() = apiFlow { api.getReservationCategories() }

    fun getReservationScheduled() = apiFlow { api.getReservationScheduled() }

    fun getReservationHistory() = apiFlow { api.getReservationHistory() }
}
