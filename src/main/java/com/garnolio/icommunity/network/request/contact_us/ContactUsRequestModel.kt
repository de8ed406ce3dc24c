/*
 * Request body for a contact message; all seven fields are nullable vars that default to null.
 */
package com.garnolio.icommunity.network.request.contact_us

data class ContactUsRequestModel(
    var name: String? = null,
    var title: String? = null,
    var businessType: String? = null,
    var company: String? = null,
    var mobile: String? = null,
    var location: String? = null,
    var address: String? = null
)
