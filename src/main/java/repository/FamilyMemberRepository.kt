/*
 * Each method hands one ApiService call to apiFlow as a lambda and returns whatever apiFlow
 * returns, adding no logic of its own. Request models pass through unchanged, so callers must
 * build them completely before calling.
 */
package repository

import com.garnolio.icommunity.network.ApiService
import com.garnolio.icommunity.network.apiFlow
import com.garnolio.icommunity.network.request.authentication.InviteSecondaryMemberRequestModel
import com.garnolio.icommunity.network.request.authentication.RefreshTokenRequestModel
import com.garnolio.icommunity.network.request.contact_us.ContactUsRequestModel
import javax.inject.Inject

/** The user's account calls: family members, contact requests, notifications, app version, logout. */
class FamilyMemberRepository @Inject constructor(private val api: ApiService) {
    fun inviteSecondaryMember(request: InviteSecondaryMemberRequestModel) = apiFlow { api.inviteSecondaryMember(request) }

    fun sendContactUs(request: ContactUsRequestModel) = apiFlow { api.sendContactUs(request) }

    /**
     * Logout takes a RefreshTokenRequestModel as its body, so the caller supplies the token data
     * here.
     */
    fun logout(request: RefreshTokenRequestModel) = apiFlow { api.logout(request) }

    fun getNotifications() = apiFlow { api.getNotifications() }

    fun getVersion() = apiFlow { api.getVersion() }
}
