/*
 * Retrofit interface for the backend, created once by App with the Gson converter. Every call is a
 * suspend function that returns Response, so HTTP errors arrive as values that apiFlow sorts into
 * SUCCESS or ERROR instead of as exceptions. The paths have no leading slash, so they resolve
 * under the base URL's own path.
 */
package com.garnolio.icommunity.network

import com.garnolio.icommunity.domain.common.ProfileImagesResponse
import com.garnolio.icommunity.domain.common.Status
import com.garnolio.icommunity.domain.common.VersionResponse
import com.garnolio.icommunity.domain.discover.BusinessListing
import com.garnolio.icommunity.domain.notification.NotificationsResponse
import com.garnolio.icommunity.domain.reservation.categories.CategoriesResponse
import com.garnolio.icommunity.domain.reservation.schedule.ScheduleResponse
import com.garnolio.icommunity.domain.service.DuplicateCheck
import com.garnolio.icommunity.domain.service.RequestsAndPermissions
import com.garnolio.icommunity.domain.service.UnitResponse
import com.garnolio.icommunity.domain.social.TimelineResponse
import com.garnolio.icommunity.network.request.authentication.InviteSecondaryMemberRequestModel
import com.garnolio.icommunity.network.request.authentication.RefreshTokenRequestModel
import com.garnolio.icommunity.network.request.contact_us.ContactUsRequestModel
import com.garnolio.icommunity.network.request.management.InviteRequestModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/** The backend's HTTP API. */
interface ApiService {
    /**
     * The Gson converter serializes request bodies to JSON, with field names as the keys.
     */
    @POST("api/family-members/invite")
    suspend fun inviteSecondaryMember(@Body request: InviteSecondaryMemberRequestModel): Response<Status>

    @POST("api/contact-us")
    suspend fun sendContactUs(@Body request: ContactUsRequestModel): Response<Status>

    /**
     * Sends the refresh token model in the request body.
     */
    @POST("api/auth/logout")
    suspend fun logout(@Body request: RefreshTokenRequestModel): Response<Status>

    @GET("api/notifications")
    suspend fun getNotifications(): Response<NotificationsResponse>

    @GET("api/version")
    suspend fun getVersion(): Response<VersionResponse>

    /**
     * Retrofit URL-encodes the userId before putting it into the path.
     */
    @GET("api/users/{userId}/profile-images")
    suspend fun getProfileImages(
        @Path("userId") userId: String,
        @Query("community_id") communityId: String
    ): Response<ProfileImagesResponse>

    /**
     * Returns the community's posts page by page, by page number.
     */
    @GET("api/posts")
    suspend fun getTimeline(@Query("community_id") communityId: String, @Query("page") page: Int): Response<TimelineResponse>

    @DELETE("api/posts/{postId}")
    suspend fun deletePost(@Path("postId") postId: String): Response<Status>

    @POST("api/gate-notifications")
    suspend fun createGateNotification(@Body request: InviteRequestModel): Response<Status>

    @GET("api/discover/business-listings")
    suspend fun getBusinessListing(@Query("community_id") communityId: String): Response<BusinessListing>

    /**
     * Fetches one unit by its id, wrapped in UnitResponse.
     */
    @GET("api/units/{unitId}")
    suspend fun getListingUnits(@Path("unitId") unitId: String): Response<UnitResponse>

    @GET("api/reservations/categories")
    suspend fun getReservationCategories(): Response<CategoriesResponse>

    /**
     * The scheduled list and the history list share the ScheduleResponse shape.
     */
    @GET("api/reservations/scheduled")
    suspend fun getReservationScheduled(): Response<ScheduleResponse>

    @GET("api/reservations/history")
    suspend fun getReservationHistory(): Response<ScheduleResponse>

    @Multipart
    @POST("api/requests")
    suspend fun addNewRequest(
        @Part attachments: List<MultipartBody.Part>,
        @Part("messageTitle") messageTitle: RequestBody?,
        @Part("messageTitleAr") messageTitleAr: RequestBody?,
        @Part("content") content: RequestBody?,
        @Part("categoryId") categoryId: RequestBody?,
        @Part("propertyUid") propertyUid: RequestBody?,
        @Part("propertyName") propertyName: RequestBody?,
        @Part("customerUid") customerUid: RequestBody?,
        @Part("unitNo") unitNo: RequestBody?,
        @Part("unitUid") unitUid: RequestBody?,
        @Part("preferredDate") preferredDate: RequestBody?,
        @Part("preferredTime") preferredTime: RequestBody?,
        @Part("startDate") startDate: RequestBody?,
        @Part("endDate") endDate: RequestBody?,
        @Part("requestCode") requestCode: RequestBody?,
        @Part("customerMobile") customerMobile: RequestBody?,
        @Part("customerEmail") customerEmail: RequestBody?,
        @Part audio: MultipartBody.Part?,
        @Part("latitude") latitude: RequestBody?,
        @Part("longitude") longitude: RequestBody?
    ): Response<Status>

    /**
     * Asks whether a request for this permission already exists; the answer is in
     * duplicateRequestFlag.
     */
    @GET("api/requests/duplicate-check")
    suspend fun checkDuplicatedPermission(@Query("permission_uid") permissionUid: String): Response<DuplicateCheck>

    /**
     * Lists the services a vendor offers; the items may carry weekly schedules.
     */
    @GET("api/requests/permissions")
    suspend fun getPermissions(@Query("vendor_id") vendorId: String): Response<RequestsAndPermissions>
}
