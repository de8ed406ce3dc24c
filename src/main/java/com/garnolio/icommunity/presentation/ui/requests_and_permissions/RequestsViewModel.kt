/*
 * Holds the Compose state for a service request form: contact fields, delivery or security dates,
 * attachments and a recorded voice note. The form is checked and packed into a multipart
 * OrderDetailsRequestModel. Network work goes through onTriggerEvent, which starts repository
 * flows in viewModelScope; each emission updates the shared status field. submitRequest clears
 * validationResults, and each validate method then appends whether its field has an error. The
 * request is sent only when every appended flag is false and no duplicate was reported by an
 * earlier CheckDuplicate call. Recording writes to one cache file, which submitRequest attaches as
 * the audio part.
 */
package com.garnolio.icommunity.presentation.ui.requests_and_permissions

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnolio.icommunity.domain.common.Status as RequestStatus
import com.garnolio.icommunity.domain.service.ServicesItem
import com.garnolio.icommunity.domain.service.Unit
import com.garnolio.icommunity.manager.local.ApplicationID
import com.garnolio.icommunity.manager.local.DeliveryScheduleManager
import com.garnolio.icommunity.manager.local.FlavorParams
import com.garnolio.icommunity.manager.local.PreferenceHelper
import com.garnolio.icommunity.manager.local.ResourceProvider
import com.garnolio.icommunity.network.request.services.OrderDetailsRequestModel
import com.garnolio.icommunity.utils.Status
import com.garnolio.marakez.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import analytics.AnalyticsTracker
import datetime.DateAndTimeUtils
import helpers.RecordingBuffer
import livedata.SingleLiveEvent
import rk.Validators
import requestsdata.RequestsRepository
import result.SendResult
import social.SocialRepository

/**
 * Hilt supplies the constructor arguments. preferenceHelper and savedStateHandle are read only
 * while fields are set up, so they are not kept as properties.
 */
@HiltViewModel
class RequestsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    preferenceHelper: PreferenceHelper,
    private val repository: RequestsRepository,
    private val socialRepository : SocialRepository,
    private val dateAndTimeUtils: DateAndTimeUtils,
    val resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle,
    private val scheduleManager: DeliveryScheduleManager,
    private val analytics: AnalyticsTracker,

    ) : ViewModel() {

    /**
     * Each MutableState below is read by Compose, so assigning its value recomposes the screens
     * that read it.
     */
    val selectedLanguage: MutableState<String> = mutableStateOf(preferenceHelper.selectedLanguage)
    val status: MutableState<Status> = mutableStateOf(Status.DEFAULT)
    val showDuplicateDialog = mutableStateOf(false)
    val isSubmitting: MutableState<Boolean> = mutableStateOf(false)
    val isSubmitted: MutableState<Boolean> = mutableStateOf(false)
    /**
     * The unit and vendor are read from the SavedStateHandle keys "service_unit" and
     * "service_vendor" when the view model is created, and are null if a key is absent.
     */
    val selectedUnit: MutableState<Unit?> = mutableStateOf(savedStateHandle["service_unit"])
    val selectedVendor: MutableState<ServicesItem?> = mutableStateOf(savedStateHandle["service_vendor"])
    /**
     * Set from outside. submitRequest dereferences its type with !!, so it must be assigned before
     * a submit.
     */
    var selectedService: ServicesItem? = null
    private val permissionItems: SnapshotStateList<ServicesItem> = SnapshotStateList()

    // contact details...
    val mobileNumber: MutableState<String?> = mutableStateOf(preferenceHelper.userMobileNumber)
    val email: MutableState<String> = mutableStateOf(preferenceHelper.userEmail)
    val extraDetails: MutableState<String> = mutableStateOf("")
    val isContactExpanded: MutableState<Boolean> = mutableStateOf(false)

    // error messages...
    val phoneError: MutableState<Pair<Boolean, String>> = mutableStateOf(Pair(false, ""))
    val emailError: MutableState<Pair<Boolean, String>> = mutableStateOf(Pair(false, ""))
    val extraDetailsError: MutableState<Pair<Boolean, String>> = mutableStateOf(Pair(false, ""))

    // for audio recording...
    var recorder: MediaRecorder? = null
    val isRecording: MutableState<Boolean> = mutableStateOf(false)
    val isRecordingPaused: MutableState<Boolean> = mutableStateOf(false)
    private var mediaPlayer: MediaPlayer? = null

    // delivery details...
    val preferredDate: MutableState<String> = mutableStateOf(resourceProvider.getString(R.string.services_delivery_details_preferred_date))
    val timeSlotIndex: MutableState<Int> = mutableStateOf(0)
    val isTimePickerOpen: MutableState<Boolean> = mutableStateOf(false)
    val isDatePickerOpen: MutableState<Boolean> = mutableStateOf(false)
    val preferredTime: MutableState<String> = mutableStateOf(resourceProvider.getString(R.string.services_delivery_details_preferred_time))
    val scheduleIndex: MutableState<Int> = mutableStateOf(0)
    val preferredDateError: MutableState<Pair<Boolean, String>> = mutableStateOf(Pair(false, ""))
    val preferredTimeError: MutableState<Pair<Boolean, String>> = mutableStateOf(Pair(false, ""))

    // start & end dates...
    val startDate: MutableState<String> = mutableStateOf(resourceProvider.getString(R.string.request_delivery_details_start_date))
    val endDate: MutableState<String> = mutableStateOf(resourceProvider.getString(R.string.request_delivery_details_end_date))
    val startDateError: MutableState<Pair<Boolean, String>> = mutableStateOf(Pair(false, ""))
    val endDateError: MutableState<Pair<Boolean, String>> = mutableStateOf(Pair(false, ""))

    // for validation...
    private val validationResults = arrayListOf<Boolean>()

    // service data...
    val timeSlots = mutableStateOf(mutableListOf<String>())
    val scheduleDates = mutableStateOf(mutableListOf<String>())
    val availableDates = mutableStateOf(mutableListOf<String>())
    val isAudioRecorded: MutableState<Boolean> = mutableStateOf(false)
    val attachmentNames = mutableStateOf(mutableListOf<String>())
    val attachments: MutableState<ArrayList<MultipartBody.Part>> = mutableStateOf(arrayListOf())
    val attachmentError: MutableState<Pair<Boolean, String>> = mutableStateOf(Pair(false, ""))
    var audioPart: MultipartBody.Part? = null
    val isUploading = mutableStateOf(false)

    /**
     * Written by checkDuplicatedPermission's flow and read by submitRequest. It only reflects a
     * check that has already emitted.
     */
    private var isDuplicateRequest = false
    /**
     * lateinit with no assignment in this class, so stopAudio checks isInitialized before
     * cancelling it.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Empty until startRecording runs, and submitRequest builds an audio part only when this is
     * non-empty.
     */
    private var audioFilePath: String = ""
    private val recordingBuffer = RecordingBuffer()

    val playbackProgress = mutableStateOf(0F)
    val playbackTimeText = mutableStateOf(formatPlaybackTime(0))
    val isRecordReady = mutableStateOf(true)
    val isRecordingVisible = mutableStateOf(false)
    val isPlayingAudio = mutableStateOf(false)
    val isPlaybackError = mutableStateOf(false)
    /**
     * When false, stopAudio leaves the last playback time text on screen instead of resetting it
     * to "0.00".
     */
    private val isResetOnStop = mutableStateOf(true)
    val isAudioError = mutableStateOf(false)

    private val statusFlow = SingleLiveEvent<SendResult<RequestStatus?>>()
    /**
     * True only for the Brisavan flavor, where submitRequest also requires extra details.
     */
    val isBrisavanApp = FlavorParams.APP_ID == ApplicationID.Brisavan.appID

    private val handler: Handler = Handler()
    /**
     * Polls the player once per second and reposts itself until stopAudio removes it. Progress is
     * measured against a 30-second span: at 15000 ms, i = 15, so progress = 15*100/30/100 = 0.5.
     */
    private val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            mediaPlayer?.let { player ->

                val current = player.currentPosition
                val i = current/1000
                val progress = i*100.0/ 30 /100.0

                playbackProgress.value = progress.toFloat()
                playbackTimeText.value = formatPlaybackTime(i)
            }

            // repeat every 1 second
            handler.postDelayed(this, 1000L)
        }
    }

    /**
     * launchIn starts a separate collection job in viewModelScope and returns at once. Each
     * emission updates status and is pushed to statusFlow for one-shot observers.
     */
    private suspend fun addNewRequest(model: OrderDetailsRequestModel) {
        repository.addNewRequest(model)
            .onEach { status ->
                this@RequestsViewModel.status.value = status.status
                statusFlow.setValue(status)
            }.launchIn(viewModelScope)
    }

    /**
     * SUCCESS takes the server's duplicate flag, or false if the data or flag is null. ERROR and
     * FAILED clear the flag, so submitRequest then goes ahead with sending.
     */
    private suspend fun checkDuplicatedPermission(permissionUid: String) {
        repository.checkDuplicatedPermission(permissionUid)
            .onEach { status ->
                this@RequestsViewModel.status.value = status.status
                when(status.status) {
                    Status.SUCCESS -> {
                        isDuplicateRequest = status.data?.duplicateRequestFlag?: false
                    }
                    Status.ERROR -> {
                        this@RequestsViewModel.isDuplicateRequest = false
                    }
                    Status.FAILED -> {
                        this@RequestsViewModel.isDuplicateRequest = false
                    }
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Requires a vendor id. onTriggerEvent checks it before calling, since !! would throw here
     * otherwise. On SUCCESS the returned items are appended to permissionItems.
     */
    private suspend fun getPermissions() {
        repository.getPermissions(selectedVendor.value?.id!!)
            .onEach { status ->
                this@RequestsViewModel.status.value = status.status
                when(status.status) {
                    Status.SUCCESS -> {
                        status.data?.let { requestsAndPermissions ->
                            requestsAndPermissions.permissionItems?.let {
                                permissionItems.addAll(it)
                            }
                        }
                    }

                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    /**
     * orderModel is needed only for SubmitRequest, where it must be non-null, and permissionCode
     * only for CheckDuplicate. Any other event does nothing.
     */
    fun onTriggerEvent(servicesEvents: ServicesEvent, orderModel: OrderDetailsRequestModel? = null, permissionCode: String? = null) {
        viewModelScope.launch {
            when(servicesEvents) {
                ServicesEvent.GetPermissions -> {
                    // Skips the request when no vendor, or a vendor without an id, was passed in
                    // the saved state.
                    if (selectedVendor.value?.id != null) getPermissions()
                }

                ServicesEvent.SubmitRequest -> {
                    addNewRequest(orderModel!!)
                }

                ServicesEvent.CheckDuplicate -> {
                    // No check is started when permissionCode is null, so isDuplicateRequest keeps
                    // its previous value.
                    permissionCode?.let { checkDuplicatedPermission(it) }
                }

                else -> {}
            }
        }
    }

    /**
     * Only configures the recorder; prepare and start are not called here. MediaRecorder requires
     * this order: audio source, then output format, then encoder and output file. The Context
     * constructor is used from API 31, where the no-argument one is deprecated. A recorder from an
     * earlier recording is released first.
     */
    fun startRecording() {
        recorder?.release()
        val newRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(context)
        } else {
            MediaRecorder()
        }
        recorder = newRecorder
        // Every recording uses the same file name in the cache directory, so a new recording
        // replaces the previous one.
        audioFilePath = File(context.cacheDir, "request_audio.3gp").path
        newRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder!!.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder!!.setOutputFile(audioFilePath)

        // Clears the shown playback position so a new recording starts from "0.00".
        playbackProgress.value = 0F
        playbackTimeText.value = formatPlaybackTime(0)
    }

    /**
     * Runs every check before deciding, so all error messages appear at once rather than stopping
     * at the first failure.
     */
    fun submitRequest() {
        validationResults.clear()

        validatePhone()
        validateEmail()

        // An attachment is required only when the selected service has imageMandatory set to true.
        // A null value counts as not required.
        attachmentError.value = if (selectedService?.imageMandatory != null && selectedService?.imageMandatory == true) {
            if (attachments.value.isEmpty()) Pair(true, resourceProvider.getString(R.string.attachments_required))
            else {
                Pair(false, "")
            }
        }else {
            Pair(false, "")
        }
        validationResults.add(attachmentError.value.first)

        if (isBrisavanApp) {
            // Example: "abcd" has 4 characters and gets the minimum-length message, while "abcde"
            // passes.
            extraDetailsError.value = if (extraDetails.value.isEmpty()) Pair(true, resourceProvider.getString(R.string.services_delivery_details_extra_details_required))
            else if (extraDetails.value.length < 5) Pair(true, resourceProvider.getString(R.string.services_delivery_details_extra_details_min))
            else Pair(false, "")
            validationResults.add(extraDetailsError.value.first)
        }

        // Only the "schedule" and "security" types (any letter case) add date checks. Other types
        // are checked on contact, attachment and extra details alone.
        when (selectedService?.type!!.lowercase()) {
            "schedule" -> {
                validatePreferredDate()
                validatePreferredTime()
            }

            "security" -> {
                validateStartDate()
                validateEndDate()
            }
        }

        // any { it } finds a failed check. An empty list, which cannot happen here since phone and
        // email always append, would count as valid.
        val isValid = !validationResults.any { it }
        if (isValid) {
            // check audio first...
            if (audioFilePath.isNotEmpty()) {
                val audioFile = File(audioFilePath)
                // If the recorded file is missing, an empty text part named "audio" is sent
                // instead. When audioFilePath is empty, audioPart keeps whatever value it already
                // had.
                audioPart = if (audioFile.exists()) {
                    MultipartBody.Part.createFormData(
                        "audio",
                        audioFile.name,
                        audioFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    )
                } else {
                    MultipartBody.Part.createFormData(
                        "audio",
                        "",
                        "".toRequestBody("text/plain".toMediaType())
                    )
                }
            }

            val requestDate = if (selectedService?.type!!.lowercase()  == "schedule") {
                // With no schedule dates, the picked text is split on "/", and DD/MM/YYYY becomes
                // YYYY-MM-DDT00:00:00.000Z. Otherwise the schedule date is taken at timeSlotIndex,
                // the same index loadTimeSlots reads.
                val date = if (scheduleDates.value.size == 0) {
                    val preferredDate = preferredDate.value.split("/")
                    "${preferredDate[2]}-${preferredDate[1]}-${preferredDate[0]}T00:00:00.000Z"
                } else {
                    scheduleDates.value[timeSlotIndex.value]
                }
                dateAndTimeUtils.formatRequestDate(date)
            } else ""

            val requestedTime = if (selectedService?.type!!.lowercase() == "schedule") preferredTime.value else ""

            // Security requests hold DD/MM/YYYY text and are reordered into ISO form as above.
            // Other types pass the raw field value, with a null result replaced by "".
            val sDate = if (selectedService?.type!!.lowercase() == "security") {
                val startDay = startDate.value.split("/")
                dateAndTimeUtils.formatRequestDate("${startDay[2]}-${startDay[1]}-${startDay[0]}T00:00:00.000Z") ?: ""
            } else {
                dateAndTimeUtils.formatRequestDate(startDate.value) ?: ""
            }

            val eDate = if (selectedService?.type!!.lowercase() == "security") {
                val endDay = endDate.value.split("/")
                dateAndTimeUtils.formatRequestDate("${endDay[2]}-${endDay[1]}-${endDay[0]}T00:00:00.000Z") ?: ""
            } else {
                dateAndTimeUtils.formatRequestDate(endDate.value) ?: ""
            }

            // Every text field goes out as a text/plain part. Null source values give null parts,
            // except preferredTime, startDate, endDate, content and customerEmail, which are
            // always non-null.
            val request = OrderDetailsRequestModel(
                attachments = attachments.value,
                messageTitle = selectedService?.title?.toRequestBody("text/plain".toMediaType()),
                messageTitleAr = selectedService?.titleAr?.toRequestBody("text/plain".toMediaType()),
                content = extraDetails.value.toRequestBody("text/plain".toMediaType()),
                categoryId = selectedService?.type?.toRequestBody("text/plain".toMediaType()),
                propertyUid = selectedService?.id?.toRequestBody("text/plain".toMediaType()),
                propertyName = selectedVendor.value?.title?.toRequestBody("text/plain".toMediaType()),
                customerUid = selectedVendor.value?.id?.toRequestBody("text/plain".toMediaType()),
                unitNo = selectedUnit.value?.unitNo?.toRequestBody("text/plain".toMediaType()),
                unitUid = selectedUnit.value?.id?.toRequestBody("text/plain".toMediaType()),
                preferredDate = requestDate?.toRequestBody("text/plain".toMediaType()),
                preferredTime = requestedTime.toRequestBody("text/plain".toMediaType()),
                startDate = sDate.toRequestBody("text/plain".toMediaType()),
                endDate = eDate.toRequestBody("text/plain".toMediaType()),
                requestCode = selectedService?.code?.toRequestBody("text/plain".toMediaType()),
                customerMobile = mobileNumber.value?.toRequestBody("text/plain".toMediaType()),
                customerEmail = email.value.toRequestBody("text/plain".toMediaType()),
                audio = audioPart,
                latitude = selectedUnit.value?.latitude?.toRequestBody("text/plain".toMediaType()),
                longitude = selectedUnit.value?.longitude?.toRequestBody("text/plain".toMediaType())
            )
            // A flagged duplicate opens a dialog instead of sending. The built request is then
            // discarded, so a later send needs another submitRequest call.
            if (isDuplicateRequest) {
                showDuplicateDialog.value = true
            } else {
                onTriggerEvent(ServicesEvent.SubmitRequest, request)
            }
        }
    }

    /**
     * Seconds are shown after "0." with two-digit padding: 7 gives "0.07" and 15 gives "0.15".
     * Values of 100 or more are not padded, so 125 gives "0.125".
     */
    fun formatPlaybackTime(i: Int): String {
        return if (i >= 10) {
            String.format("0.%s", i)
        } else {
            String.format("0.0%s", i)
        }
    }

    fun loadTimeSlots() {
        // The old list is cleared in place before being replaced, so any holder of the old
        // reference also sees it empty.
        timeSlots.value.clear()
        // Slots come from the schedule for the date at timeSlotIndex. The resource array is used
        // when there are no schedule dates or the schedule yields no slots.
        timeSlots.value = if (scheduleDates.value.size > 0) {
            val timeSlots = scheduleManager.setDeliveryTimeSlots(
                selectedService?.schedule!!,
                scheduleDates.value[timeSlotIndex.value]
            )
            if (timeSlots.size > 0) timeSlots else resourceProvider.getStringArray(R.array.servicesTimeSlots).toMutableList()
        } else resourceProvider.getStringArray(R.array.servicesTimeSlots).toMutableList()

        // The placeholder is put first and selected, so validatePreferredTime fails until the user
        // picks a real slot.
        timeSlots.value.add(0, resourceProvider.getString(R.string.services_delivery_details_preferred_time))
        preferredTime.value = timeSlots.value[0]
        scheduleIndex.value = 0
    }

    /**
     * While playing, the player is stopped and released but the mediaPlayer reference is kept.
     * Otherwise the recorder is stopped and released. Any exception, such as a null or unstarted
     * recorder, is swallowed and skips the resets below, including removing progressRunnable.
     */
    fun stopAudio() {
        try {
            // Without this check, touching the unassigned lateinit timer would throw. The catch
            // below would swallow that, but it would also skip the resets.
            if (::countDownTimer.isInitialized) countDownTimer.cancel()

            if (isPlayingAudio.value) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
            } else  recorder!!.apply { stop(); release() }
            playbackProgress.value = 0f
            // The progress bar is always reset, while the time text is reset only when
            // isResetOnStop allows it.
            if (isResetOnStop.value) playbackTimeText.value = formatPlaybackTime(0)
            handler.removeCallbacks(progressRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the recorder is released when the view model is destroyed.
     */
    override fun onCleared() {
        recorder?.release()
    }

    fun validateEmail() {
        // The address is lowercased and trimmed only for the format check. The stored value is
        // left unchanged.
        emailError.value = if (email.value.isNullOrEmpty()) {
            Pair(true, resourceProvider.getString(R.string.register_owner_email_required))
        } else {
            val isValidEmail = Validators.isValidEmail(email.value.lowercase().trim())
            if (isValidEmail) Pair(false, "")
            else Pair(true, resourceProvider.getString(R.string.register_owner_email_format))
        }
        validationResults.add(emailError.value.first)
    }

    fun validateEndDate() {
        // An end date still equal to the placeholder resource text counts as missing. Any other
        // text passes without a format check.
        endDateError.value = if (endDate.value == resourceProvider.getString(R.string.request_delivery_details_end_date)) {
            Pair(true, resourceProvider.getString(R.string.request_delivery_details_end_date_required))
        } else Pair(false, "")
        validationResults.add(endDateError.value.first)
    }

    fun validatePhone() {
        if (mobileNumber.value.isNullOrEmpty()) {
            phoneError.value =
                Pair(true, resourceProvider.getString(R.string.register_owner_phone_required))
        } else {
            // check for number validation...
            val isValidPhone = mobileNumber.value?.lowercase()?.trim()?.let { Validators.isValidPhone(it) }!!
            when {
                isValidPhone -> {
                    // A valid number that starts with '0' has that digit removed in the field
                    // itself: "0XXXXXXXX" becomes "XXXXXXXX", which both the screen and the
                    // submitted request see.
                    if (mobileNumber.value!![0] == '0') mobileNumber.value =
                        mobileNumber.value?.substring(1)
                    phoneError.value = Pair(false, "")
                }

                else -> {
                    phoneError.value = Pair(
                        true, resourceProvider.getString(R.string.register_owner_phone_format)
                    )
                }
            }
        }
        // The flag is appended on both branches, so the phone check always adds exactly one entry.
        validationResults.add(phoneError.value.first)
    }

    fun validatePreferredDate() {
        // A preferred date still equal to the placeholder counts as missing. This string is later
        // split on "/", so other values are expected to be DD/MM/YYYY.
        preferredDateError.value = if (preferredDate.value == resourceProvider.getString(R.string.services_delivery_details_preferred_date)) {
            Pair(true, resourceProvider.getString(R.string.services_delivery_details_preferred_date_required))
        } else Pair(false, "")
        validationResults.add(preferredDateError.value.first)
    }

    fun validatePreferredTime() {
        // Matches the placeholder that loadTimeSlots puts at index 0, so leaving that first entry
        // selected fails this check.
        preferredTimeError.value = if (preferredTime.value == resourceProvider.getString(R.string.services_delivery_details_preferred_time)) {
            Pair(true, resourceProvider.getString(R.string.services_delivery_details_preferred_time_required))
        } else Pair(false, "")
        validationResults.add(preferredTimeError.value.first)
    }

    fun validateStartDate() {
        // A start date still equal to the placeholder counts as missing. Otherwise submitRequest
        // splits the value on "/" for security requests.
        startDateError.value = if (startDate.value == resourceProvider.getString(R.string.request_delivery_details_start_date)) {
            Pair(true, resourceProvider.getString(R.string.request_delivery_details_start_date_required))
        } else Pair(false, "")
        validationResults.add(startDateError.value.first)
    }
}
