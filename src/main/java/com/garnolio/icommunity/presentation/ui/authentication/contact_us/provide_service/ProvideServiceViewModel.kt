/*
 * Holds the state of a contact form as Compose state and sends it as one contact-us request. The
 * screen writes the field values and calls the validate functions; each one sets a paired error
 * flag and message and appends that flag to validationErrors. onTriggerEvent copies the current
 * fields into a single reused request object and passes it to the repository. It then collects the
 * repository's results into response and status, which the screen observes.
 */
package com.garnolio.icommunity.presentation.ui.authentication.contact_us.provide_service

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnolio.icommunity.manager.local.PreferenceHelper
import com.garnolio.icommunity.manager.local.ResourceProvider
import com.garnolio.icommunity.network.request.contact_us.ContactUsRequestModel
import com.garnolio.icommunity.utils.Status
import com.garnolio.marakez.R
import dagger.hilt.android.lifecycle.HiltViewModel
import repository.FamilyMemberRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import state.SendResult
import analytics.AnalyticsTracker
import rk.Validators

/**
 * Hilt builds this ViewModel, and the analytics event in init runs once for each instance it
 * creates.
 */
@HiltViewModel
class ProvideServiceViewModel @Inject constructor(
    analytics: AnalyticsTracker,
    preferenceHelper: PreferenceHelper,
    private val resourceProvider: ResourceProvider,
    private val repository: FamilyMemberRepository
) : ViewModel() {
    private val language: MutableState<String> = mutableStateOf(preferenceHelper.getSelectedLanguage())
    val status: MutableState<Status> = mutableStateOf(Status.DEFAULT)
    val name: MutableState<String> = mutableStateOf("")
    val businessType: MutableState<String> = mutableStateOf("")
    val title: MutableState<String> = mutableStateOf("")
    val phone: MutableState<String> = mutableStateOf("")
    val company: MutableState<String> = mutableStateOf("")
    val location: MutableState<String> = mutableStateOf("")
    val address: MutableState<String> = mutableStateOf("")
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Each error state pairs a flag, true when the field failed, with the message to show. It
     * starts as no error with an empty message.
     */
    val nameError = mutableStateOf(Pair(first = false, second = ""))
    val businessTypeError = mutableStateOf(Pair(first = false, second = ""))
    val titleError = mutableStateOf(Pair(first = false, second = ""))
    val phoneError = mutableStateOf(Pair(first = false, second = ""))
    val emailError = mutableStateOf(Pair(first = false, second = ""))
    val locationError = mutableStateOf(Pair(first = false, second = ""))
    val companyError = mutableStateOf(Pair(first = false, second = ""))

    /**
     * Each validate call appends its flag here, so the list keeps every run in call order rather
     * than one entry per field.
     */
    val validationErrors = ArrayList<Boolean>()
    /**
     * One request object is kept for the ViewModel's lifetime, and each send overwrites its fields
     * before it goes out.
     */
    private val request = ContactUsRequestModel()
    val response: MutableState<SendResult?> = mutableStateOf(null)

    init {
        analytics.track(
            "Request a quote",
            "Contact Us"
        )
    }

    /**
     * The send runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    fun onTriggerEvent() {
        viewModelScope.launch {
            sendContactUsRequest()
        }
    }

    fun validateName() {
        nameError.value = when {
            name.value.isEmpty() -> Pair(
                first = true,
                second = resourceProvider.getString(R.string.contact_us_name_required)
            )
            else -> Pair(first = false, second = "")
        }
        // The new flag is appended after the error state is set, so the list entry matches what
        // the screen shows.
        validationErrors.add(nameError.value.first)
    }

    fun validateTitle() {
        titleError.value = when {
            title.value.isEmpty() -> Pair(
                first = true,
                second = resourceProvider.getString(R.string.contact_us_title_required)
            )
            else -> Pair(first = false, second = "")
        }
        validationErrors.add(titleError.value.first)
    }

    fun validateBusinessType() {
        businessTypeError.value = when {
            businessType.value.isEmpty() -> Pair(
                first = true,
                second = resourceProvider.getString(R.string.contact_us_business_type_required)
            )
            else -> Pair(first = false, second = "")
        }
        validationErrors.add(businessTypeError.value.first)
    }

    fun validatePhone() {
        // The branches are checked in order. The empty check comes first, so the format check and
        // the first-character check below only see a non-empty value.
        phoneError.value = when {
            phone.value.isEmpty() -> Pair(
                first = true,
                second = resourceProvider.getString(R.string.register_owner_phone_required)
            )
            // The format check works on a lowercased, trimmed copy, while phone itself is left
            // unchanged on this path.
            !Validators.isValidPhone(phone.value.lowercase().trim()) -> Pair(
                first = true,
                second = resourceProvider.getString(R.string.contact_us_contact_number_required)
            )
            else -> {
                // Drop a leading zero from a valid number
                if (phone.value[0] == '0') {
                    // This rewrites the phone state the screen shows and the value the request
                    // later sends. For example, a valid "0501234567" becomes "501234567".
                    phone.value = phone.value.substring(1, phone.value.length)
                }
                Pair(first = false, second = "")
            }
        }
        validationErrors.add(phoneError.value.first)
    }

    fun validateLocation() {
        locationError.value = when {
            location.value.isEmpty() -> Pair(
                first = true,
                second = resourceProvider.getString(R.string.contact_us_my_location_required)
            )
            else -> Pair(first = false, second = "")
        }
        validationErrors.add(locationError.value.first)
    }

    private suspend fun sendContactUsRequest() {
        request.name = name.value
        request.title = title.value
        request.businessType = businessType.value
        request.company = company.value
        request.mobile = phone.value
        request.location = location.value
        request.address = address.value
        // launchIn starts the collection and returns at once. Each emitted result then replaces
        // response and copies its status, so the screen sees the latest one.
        repository.sendContactUs(request).onEach { result ->
            response.value = result
            status.value = result.status
        }.launchIn(viewModelScope)
    }
}
