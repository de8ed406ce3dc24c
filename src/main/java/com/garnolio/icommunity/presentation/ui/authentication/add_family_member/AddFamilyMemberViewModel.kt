/*
 * Holds the invite-family-member form as Compose observable state, checks each field and sends the
 * invite through the repository. Each validate method writes a (has error, message) pair into its
 * field's error state and appends that flag to a shared list. onTriggerEvent starts the send, and
 * each result the flow emits updates response and status. reset clears the fields, the errors,
 * that list, the request model and the last response. requestModel is sent exactly as it is held
 * at that moment.
 */
package com.garnolio.icommunity.presentation.ui.authentication.add_family_member

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnolio.icommunity.manager.local.PreferenceHelper
import com.garnolio.icommunity.manager.local.ResourceProvider
import com.garnolio.icommunity.network.request.authentication.InviteSecondaryMemberRequestModel
import com.garnolio.icommunity.utils.Status
import com.garnolio.marakez.R
import state.SendResult
import analytics.AnalyticsTracker
import rk.Validators
import repository.FamilyMemberRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AddFamilyMemberViewModel @Inject constructor(
    val preferenceHelper: PreferenceHelper,
    private val repository: FamilyMemberRepository,
    private val resourceProvider: ResourceProvider,
    private val analytics: AnalyticsTracker

) : ViewModel() {
    val selectedLanguage = mutableStateOf(preferenceHelper.selectedLanguage)

    val status = mutableStateOf(Status.DEFAULT)

    val firstName = mutableStateOf("")
    val lastName = mutableStateOf("")
    val email = mutableStateOf("")
    val phone = mutableStateOf("")
    val isLoading = mutableStateOf(false)
    /**
     * Each error state is a Pair of (has error, message), and the message is empty when the field
     * is valid.
     */
    val firstNameError = mutableStateOf(Pair(false, ""))
    val lastNameError = mutableStateOf(Pair(false, ""))
    val emailError = mutableStateOf(Pair(false, ""))
    val phoneError = mutableStateOf(Pair(false, ""))
    val relationship = mutableStateOf("")

    /**
     * Each validate call appends one flag, in call order, so repeated calls add duplicates until
     * reset clears the list.
     */
    private val validationErrors: ArrayList<Boolean> = arrayListOf()

    var requestModel = InviteSecondaryMemberRequestModel()


    val messageState = mutableStateOf<Triple<Boolean, Boolean, String>?>(Triple(false, false, ""))



    val response = mutableStateOf<SendResult?>(null)


    fun onTriggerEvent() {
        viewModelScope.launch {
            sendSecondaryMemberRequest()
        }
    }

    /**
     * launchIn collects the flow in viewModelScope and returns at once, so this suspend function
     * does not wait for the request to finish.
     */
    private suspend fun sendSecondaryMemberRequest() {

        repository.inviteSecondaryMember(requestModel).onEach { dataState ->
            response.value = dataState
            status.value = dataState.status
        }.launchIn(viewModelScope)
    }

    fun reset() {
        firstName.value = ""
        lastName.value = ""
        email.value = ""
        phone.value = ""
        firstNameError.value = Pair(false, "")
        lastNameError.value = Pair(false, "")
        emailError.value = Pair(false, "")
        phoneError.value = Pair(false, "")
        relationship.value = ""
        validationErrors.clear()
        // A fresh model drops any data left from an earlier invite.
        requestModel = InviteSecondaryMemberRequestModel()
        response.value = null


    }

    fun validateEmail() {
        emailError.value = if (email.value.isEmpty()) {
            Pair(true, resourceProvider.getString(R.string.register_owner_email_required))
        } else if (!Validators.isValidEmail(email.value.lowercase().trim())) {
            Pair(true, resourceProvider.getString(R.string.register_owner_email_format))
        } else {
            Pair(false, "")
        }

        validationErrors.add(emailError.value.first)
    }


    fun validateFirstName() {
        firstNameError.value = if (firstName.value.isEmpty()) {
            Pair(true, resourceProvider.getString(R.string.register_owner_first_name_required))
        } else {
            Pair(false, "")
        }

        validationErrors.add(firstNameError.value.first)
    }

    fun validateLastName() {
        lastNameError.value = if (lastName.value.isEmpty()) {
            Pair(true, resourceProvider.getString(R.string.register_owner_last_name_required))
        } else {
            Pair(false, "")
        }

        validationErrors.add(lastNameError.value.first)
    }

    fun validatePhone() {
        phoneError.value = if (phone.value.isEmpty()) {
            Pair(true, resourceProvider.getString(R.string.register_owner_phone_required))
        } else if (!Validators.isValidPhone(phone.value.lowercase().trim())) {
            Pair(true, resourceProvider.getString(R.string.register_owner_phone_format))
        } else {
            // Drop a leading zero from a valid number
            if (phone.value[0] == '0') {
                // This runs only after the format check passes, so the shortened number stays in
                // phone state, for example "0501234567" becomes "501234567", and a later call
                // strips a further leading zero if one remains.
                phone.value = phone.value.substring(1, phone.value.length)
            }
            Pair(false, "")
        }

        // The flag is appended after the phone value may already have been shortened.
        validationErrors.add(phoneError.value.first)
    }


}
