/*
 * Extends MainViewModel with logout, collecting the repository's result flow inside viewModelScope
 * so that collection is cancelled when the view model is cleared.
 */
package com.garnolio.icommunity.presentation.ui.main

import androidx.lifecycle.viewModelScope
import com.garnolio.icommunity.network.request.authentication.RefreshTokenRequestModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// Requests logout and publishes each emitted result to logoutStatus.
fun MainViewModel.logout(request: RefreshTokenRequestModel) {
    viewModelScope.launch {
        repository.logout(request)
            .onEach { logoutStatus.value = it }
            .launchIn(viewModelScope)
    }
}
