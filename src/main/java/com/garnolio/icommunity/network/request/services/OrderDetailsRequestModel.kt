package com.garnolio.icommunity.network.request.services

import okhttp3.MultipartBody
import okhttp3.RequestBody

/** A service request, sent as multipart form parts. */
data class OrderDetailsRequestModel(
    val attachments: List<MultipartBody.Part> = emptyList(),
    val messageTitle: RequestBody? = null,
    val messageTitleAr: RequestBody? = null,
    val content: RequestBody? = null,
    val categoryId: RequestBody? = null,
    val propertyUid: RequestBody? = null,
    val propertyName: RequestBody? = null,
    val customerUid: RequestBody? = null,
    val unitNo: RequestBody? = null,
    val unitUid: RequestBody? = null,
    val preferredDate: RequestBody? = null,
    val preferredTime: RequestBody? = null,
    val startDate: RequestBody? = null,
    val endDate: RequestBody? = null,
    val requestCode: RequestBody? = null,
    val customerMobile: RequestBody? = null,
    val customerEmail: RequestBody? = null,
    val audio: MultipartBody.Part? = null,
    val latitude: RequestBody? = null,
    val longitude: RequestBody? = null
)
