/*
 * Loads the business listings for one community into Compose state when the view model is created.
 * The community id comes from the saved state handle and the init block starts the load. Each
 * emission of the repository's flow sets the status. On success, the emission also replaces the
 * listing list that the screen observes.
 */
package com.garnolio.icommunity.presentation.ui.discover.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import com.garnolio.icommunity.domain.discover.BusinessListing
import com.garnolio.icommunity.domain.discover.BusinessListingData
import com.garnolio.icommunity.manager.local.CommunitySettings
import com.garnolio.icommunity.manager.local.PreferenceHelper
import com.garnolio.icommunity.manager.local.ResourceProvider
import com.garnolio.icommunity.utils.Status
import discover.DiscoverRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BrisavanDiscoverSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    analytics: AnalyticsTracker,
    communitySettings: CommunitySettings,
    preferenceHelper: PreferenceHelper,
    resourceProvider: ResourceProvider,
    private val repository: DiscoverRepository
) : ViewModel() {

    val selectedLanguage: MutableState<String> = mutableStateOf(preferenceHelper.selectedLanguage)
    val status = mutableStateOf(Status.DEFAULT)

    /**
     * Falls back to an empty string when the saved state has no such key, and that value is still
     * passed on to the repository.
     */
    val searchCommunityId = mutableStateOf(savedStateHandle.get<String>("search_comm_id") ?: "")

    /**
     * A snapshot list, so observers recompose on clear and addAll; only getBusinessListing writes
     * to it in this class.
     */
    val businessListings = SnapshotStateList<BusinessListingData>()
    val searchQuery = mutableStateOf("")

    init {
        viewModelScope.launch {
            getBusinessListing(searchCommunityId.value)
        }
    }

    private suspend fun getBusinessListing(id: String) {
        // The flow is launched in viewModelScope rather than collected here, so this function
        // returns at once and collection stops when the view model is cleared.
        repository.getBusinessListing(id)
            .onEach { response ->
                status.value = response.status
                if (response.status == Status.SUCCESS) {
                    val listing: BusinessListing? = response.data
                    listing?.let {
                        // Clearing first makes each successful emission replace the contents
                        // rather than append, so repeated successes leave no duplicates; a null
                        // payload leaves the previous list untouched.
                        businessListings.clear()
                        businessListings.addAll(it.data)
                    }
                }

            }
            .launchIn(viewModelScope)
    }
}
