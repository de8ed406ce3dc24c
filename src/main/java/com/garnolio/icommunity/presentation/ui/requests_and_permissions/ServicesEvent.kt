/*
 * Lists the events of the requests and permissions screen.
 */
package com.garnolio.icommunity.presentation.ui.requests_and_permissions

sealed class ServicesEvent {
    object GetPermissions : ServicesEvent()
    object SubmitRequest : ServicesEvent()
    object CheckDuplicate : ServicesEvent()
}
