/*
 * Sends gate notification requests to the API as flows built by apiFlow, one per call.
 */
package gates

import com.garnolio.icommunity.network.ApiService
import com.garnolio.icommunity.network.apiFlow
import com.garnolio.icommunity.network.request.management.InviteRequestModel
import javax.inject.Inject

class GateNotificationRepository @Inject constructor(private val api: ApiService) {
    /**
     * The request model is passed to the API unchanged.
     */
    fun createGateNotification(request: InviteRequestModel) = apiFlow { api.createGateNotification(request) }
}
