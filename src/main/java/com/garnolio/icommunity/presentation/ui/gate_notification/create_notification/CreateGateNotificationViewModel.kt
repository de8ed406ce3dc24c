/*
 * Backs a form that creates a gate notification for one of the user's units. The init block copies
 * unit names and property items from the user's data, adding an entry at index 0 of both lists
 * when there is more than one unit. Field validators set per-field error pairs and append each
 * outcome to a shared results list. onTriggerEvent sends a request model to the repository and
 * mirrors every emitted result into a LiveData and a status state.
 */
package com.garnolio.icommunity.presentation.ui.gate_notification.create_notification

import analytics.AnalyticsTracker
import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnolio.icommunity.domain.common.PropertyItem
import com.garnolio.icommunity.domain.common.Status
import com.garnolio.icommunity.manager.local.CommunitySettings
import com.garnolio.icommunity.manager.local.FinancialBlockSettings
import com.garnolio.icommunity.manager.local.PreferenceHelper
import com.garnolio.icommunity.manager.local.ResourceProvider
import com.garnolio.icommunity.manager.local.UserUtils
import com.garnolio.icommunity.network.request.management.InviteRequestModel
import com.garnolio.marakez.R
import datetime.DateAndTimeUtils
import gates.GateNotificationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import result.SendResult

class CreateGateNotificationViewModel @Inject constructor(
    private val preferenceHelper: PreferenceHelper,
    private val resourceProvider: ResourceProvider,
    private val repository: GateNotificationRepository,
    userUtils: UserUtils,
    private val communitySettings: CommunitySettings,
    settings: FinancialBlockSettings?,
    dateAndTimeUtils: DateAndTimeUtils,
    private val analytics: AnalyticsTracker
) :
    ViewModel() {

    val selectedLanguage: MutableState<String> = mutableStateOf(preferenceHelper.selectedLanguage)
    val status = mutableStateOf(com.garnolio.icommunity.utils.Status.DEFAULT)

    val locationFlow: MutableStateFlow<Location> = MutableStateFlow(Location(""))
    val lastLocationFlow: MutableStateFlow<Location> = MutableStateFlow(Location(""))

    val selectedUnit: MutableState<String> = mutableStateOf("")
    val selectedIndex: MutableState<Int> = mutableStateOf(0)
    val refreshGateNotifications = mutableStateOf(false)

    val unitNames: ArrayList<String> = ArrayList()
    val properties: ArrayList<PropertyItem> = ArrayList()

    val notificationTitle: MutableState<String> = mutableStateOf("")
    val providerName: MutableState<String> = mutableStateOf("")
    val notes: MutableState<String> = mutableStateOf("")

    /**
     * Each validate call appends its error flag, with true meaning invalid; this class never
     * clears the list, so it grows with every call.
     */
    val validationResults: ArrayList<Boolean> = ArrayList()

    /**
     * Each error state pairs a flag with the message to show, and false with an empty message
     * means no error.
     */
    val unitError: MutableState<Pair<Boolean, String>> = mutableStateOf(Pair(false, ""))
    val dateError: MutableState<Pair<Boolean, String>> = mutableStateOf(Pair(false, ""))
    val providerNameError: MutableState<Pair<Boolean, String>> = mutableStateOf(Pair(false, ""))

    /**
     * Holds null until the repository's flow emits its first result.
     */
    val generateResponse: MutableLiveData<SendResult<Status>> = MutableLiveData(null)

    init {
        userUtils.userPropertiesData()

        unitNames.clear()
        properties.addAll(userUtils.properties)
        // With two or more units a prompt string goes to index 0 of unitNames and an empty
        // PropertyItem to index 0 of properties, shifting both by one; for example, units A and B
        // give a prompt followed by A and B.
        if (userUtils.unitNames.size > 1) {
            unitNames.add(0, resourceProvider.getString(R.string.services_select_unit))
            properties.add(0, PropertyItem(""))
        }
        unitNames.addAll(userUtils.unitNames)
        // Selects the prompt when there are several units, otherwise the only unit; with no units
        // the list is empty and this index access throws.
        selectedUnit.value = unitNames[0]
    }

    private suspend fun generateGateNotification(model: InviteRequestModel) {
        // Launched in viewModelScope, so the call returns immediately and each emitted result is
        // pushed to both the LiveData and the status state.
        repository.createGateNotification(model)
            .onEach {
                generateResponse.value = it
                status.value = it.status
            }.launchIn(viewModelScope)
    }

    fun onTriggerEvent(model: InviteRequestModel?) {
        viewModelScope.launch {
            // A null model makes the non-null assertion throw inside the launched coroutine.
            generateGateNotification(model!!)
        }
    }

    fun validateProviderName() {
        // Only an empty name fails; a name of spaces passes because isEmpty does not trim.
        providerNameError.value = if (providerName.value.isEmpty()) {
            Pair(true, resourceProvider.getString(R.string.gate_notifications_create_provider_error))
        } else {
            Pair(false, "")
        }
        validationResults.add(providerNameError.value.first)
    }

    fun validateUnit() {
        // A unit counts as unselected only while the selection equals the prompt string added in
        // init, so a user with a single unit always passes.
        unitError.value = if (selectedUnit.value == resourceProvider.getString(R.string.services_select_unit)) {
            Pair(true, resourceProvider.getString(R.string.manage_users_end_date_dialog_unit_required))
        } else {
            Pair(false, "")
        }
        validationResults.add(unitError.value.first)
    }
}
