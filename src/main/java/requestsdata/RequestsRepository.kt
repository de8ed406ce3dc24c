/*
 * Forwards request calls to ApiService inside apiFlow. addNewRequest spreads an
 * OrderDetailsRequestModel into twenty separate arguments instead of sending the model itself.
 */
package requestsdata

import com.garnolio.icommunity.network.ApiService
import com.garnolio.icommunity.network.apiFlow
import com.garnolio.icommunity.network.request.services.OrderDetailsRequestModel
import javax.inject.Inject

class RequestsRepository @Inject constructor(private val api: ApiService) {
    fun addNewRequest(model: OrderDetailsRequestModel) = apiFlow {
        // Arguments go by position, so this order must match addNewRequest's parameter list;
        // swapping two fields of the same type would still compile.
        api.addNewRequest(
            model.attachments, model.messageTitle, model.messageTitleAr, model.content, model.categoryId,
            model.propertyUid, model.propertyName, model.customerUid, model.unitNo, model.unitUid,
            model.preferredDate, model.preferredTime, model.startDate, model.endDate, model.requestCode,
            model.customerMobile, model.customerEmail, model.audio, model.latitude, model.longitude
        )
    }

    fun checkDuplicatedPermission(permissionUid: String) = apiFlow { api.checkDuplicatedPermission(permissionUid) }

    fun getPermissions(vendorId: String) = apiFlow { api.getPermissions(vendorId) }
}
