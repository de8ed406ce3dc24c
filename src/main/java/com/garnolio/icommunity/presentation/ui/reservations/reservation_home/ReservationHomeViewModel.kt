/*
 * Drives a reservations home screen by turning ReservationEvent values into repository flow
 * subscriptions and mirroring their results in Compose state. Each loader writes every emission's
 * status into the shared status field. On success it fills its own state: unit details, the
 * category list, or the shared schedule list. Error and failed emissions are both posted to
 * errorEvent. properties and unitIndex must point at a valid entry before ListingUnits is
 * triggered, and Scheduled and History replace each other's rows through one tracked job.
 */
package com.garnolio.icommunity.presentation.ui.reservations.reservation_home

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnolio.icommunity.domain.common.PropertyItem
import com.garnolio.icommunity.domain.reservation.categories.CategoryData
import com.garnolio.icommunity.domain.reservation.schedule.ScheduleDetailsItem
import com.garnolio.icommunity.domain.service.Unit
import com.garnolio.icommunity.manager.local.CommunitySettings
import com.garnolio.icommunity.manager.local.FinancialBlockSettings
import com.garnolio.icommunity.manager.local.PreferenceHelper
import com.garnolio.icommunity.manager.local.ResourceProvider
import com.garnolio.icommunity.manager.local.UserUtils
import com.garnolio.icommunity.utils.Status
import com.garnolio.marakez.R
import event.ReservationEvent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livedata.SingleLiveEvent
import repository.ReservationRepository

class ReservationHomeViewModel @Inject constructor(
    preferenceHelper: PreferenceHelper,
    private val resourceProvider: ResourceProvider,
    val userUtils: UserUtils,
    communitySettings: CommunitySettings,
    private val financialBlockSettings: FinancialBlockSettings,
    private val repository: ReservationRepository
) : ViewModel() {

    /**
     * Read once at construction, so a later change in preferences is not reflected until a new
     * instance is created.
     */
    val selectedLanguage = mutableStateOf(preferenceHelper.selectedLanguage)
    val status = mutableStateOf(Status.DEFAULT)
    val selectedTab = mutableIntStateOf(0)
    val selectedUnitName = mutableStateOf("")
    val unitIndex = mutableIntStateOf(0)
    val isLoading = mutableStateOf(false)
    val unitNames = mutableStateListOf<String>()
    /**
     * Plain ArrayList rather than snapshot state, so filling it does not cause recomposition;
     * ListingUnits indexes it by unitIndex.
     */
    val properties = ArrayList<PropertyItem>()
    val unitDetails = mutableStateOf(Unit())
    /**
     * First value flags the error and second holds its message; only checkUnitSelected writes it.
     */
    val unitNameError = mutableStateOf(Pair(false, ""))
    val isFinancialBlocked = mutableStateOf(false)
    val isDeliveredUnit = mutableStateOf(false)
    var selectedIndex = -1
    val messageText = mutableStateOf("")
    val categoryList = mutableStateListOf<CategoryData>()
    val scheduleList = mutableStateListOf<ScheduleDetailsItem>()
    val errorEvent = SingleLiveEvent<String>()
    /**
     * Collection job of whichever of Scheduled or History ran last, kept so the next one can
     * cancel it.
     */
    private var scheduleJob: Job? = null

    /**
     * Events other than the four handled ones do nothing. Each loader subscribes with launchIn and
     * returns, so this coroutine ends right after subscribing while collection continues in
     * viewModelScope.
     */
    fun onTriggerEvent(event: ReservationEvent) {
        viewModelScope.launch {
            when (event) {
                ReservationEvent.ListingUnits -> {
                    listingUnits()
                }

                ReservationEvent.Categories -> {
                    reservationCategories()
                }

                ReservationEvent.Scheduled -> {
                    reservationScheduled()
                }

                ReservationEvent.History -> {
                    reservationHistory()
                }

                else -> {}
            }
        }
    }


    private suspend fun listingUnits() {
        // Throws if properties is empty or unitIndex is out of its range.
        val property = properties[unitIndex.value]
        repository.getListingUnits(property.unitId.toString()).onEach {
            // All four loaders write this one field, so the latest emission from any of them
            // decides the shown status.
            status.value = it.status
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.unit?.let { u ->
                        unitDetails.value = u
                        //check property is financial blocked
                        if (!financialBlockSettings.canOpenReservations() ||
                            unitDetails.value.financialBlock == 0
                        ) isFinancialBlocked.value =
                            false
                        else {
                            // Blocked only when canOpenReservations() is true and financialBlock
                            // is non-zero, e.g. financialBlock = 1 sets the block message.
                            isFinancialBlocked.value = true
                            messageText.value =
                                resourceProvider.getString(R.string.requests_financial_blocked_text)
                            // Leaves this emission's handler, so the delivery check below never
                            // runs for a blocked unit.
                            return@onEach
                        }

                        //Unit delivery status message
                        val status = unitDetails.value.unitDeliveryStatus
                        // Matches a "0" anywhere in the string, so both "0" and "10" count as
                        // delivered.
                        messageText.value = if (status.contains("0")) {
                            isDeliveredUnit.value = true
                            resourceProvider.getString(R.string.can_accessed_by_delivered_unit)
                        } else {
                            isDeliveredUnit.value = false
                            // Returning here skips the assignment, so messageText keeps whatever
                            // it held before.
                            return@onEach
                        }

                    }
                }

                Status.ERROR -> {
                    // message.toString() turns a null message into the text "null".
                    errorEvent.postValue(it.message.toString())
                }

                Status.FAILED -> {
                    errorEvent.postValue(it.message.toString())
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun reservationCategories() {
        // Not tracked in a job, so each Categories event starts another collection alongside any
        // earlier one.
        repository.getReservationCategories().onEach {
            status.value = it.status
            when (it.status) {
                Status.SUCCESS -> {
                    // Replaces the list, so a repeated Categories event shows each category once.
                    it.data?.data?.let { it1 ->
                        categoryList.clear()
                        categoryList.addAll(it1)
                    }
                }

                Status.ERROR -> {
                    errorEvent.postValue(it.message.toString())
                }

                Status.FAILED -> {
                    errorEvent.postValue(it.message.toString())
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun reservationHistory() {
        // Scheduled and History share scheduleList, so the pending request is cancelled and the
        // list emptied first to keep one tab's rows out of the other.
        scheduleJob?.cancel()
        scheduleList.clear()
        scheduleJob = repository.getReservationHistory().onEach {
            status.value = it.status
            when (it.status) {
                Status.SUCCESS -> {
                    // Appends rather than replaces, relying on the clear above to start from an
                    // empty list.
                    it.data?.data?.let { it1 -> scheduleList.addAll(it1) }
                }

                Status.ERROR -> {
                    errorEvent.postValue(it.message.toString())
                }

                Status.FAILED -> {
                    errorEvent.postValue(it.message.toString())
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun reservationScheduled() {
        scheduleJob?.cancel()
        scheduleList.clear()
        // Same flow handling as History, so whichever of the two was triggered last owns
        // scheduleList.
        scheduleJob = repository.getReservationScheduled().onEach {
            status.value = it.status
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.data?.let { it1 -> scheduleList.addAll(it1) }
                }

                Status.ERROR -> {
                    errorEvent.postValue(it.message.toString())
                }

                Status.FAILED -> {
                    errorEvent.postValue(it.message.toString())
                }

                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Flags an error only while the selected name still equals the placeholder text, and uses that
     * text as the message. The initial empty name does not match, so no error is flagged before
     * any selection.
     */
    fun checkUnitSelected() {
        val error =
            if (selectedUnitName.value == resourceProvider.getString(R.string.services_select_unit))
                Pair(true, resourceProvider.getString(R.string.services_select_unit))
            else Pair(false, "")
        unitNameError.value = error
    }
}
