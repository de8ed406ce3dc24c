/*
 * Fetches a community's business listing as a flow through apiFlow.
 */
package discover

import com.garnolio.icommunity.network.ApiService
import com.garnolio.icommunity.network.apiFlow
import javax.inject.Inject

class DiscoverRepository @Inject constructor(private val api: ApiService) {
    /**
     * Each call builds a new flow.
     */
    fun getBusinessListing(communityId: String) = apiFlow { api.getBusinessListing(communityId) }
}
