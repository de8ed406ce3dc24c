/*
 * Supplies the event handlers that the owner registration form gives to its fields and buttons.
 * Text fields share two bases: RegisterFieldChange handles each keystroke, and RegisterFieldNext
 * handles the keyboard action. The per-field subclasses only wire in which holders and callback
 * apply and what happens once the field is valid, which is moving focus on or, for the last field,
 * hiding the keyboard. The date of birth can also come from a date picker that writes the same
 * holders a keystroke would. All handlers share one touched flag and keep each error as a Pair
 * whose first value is the error flag. CommunityDetailsContent renders a community summary from a
 * Resource held in state.
 */
package com.garnolio.icommunity.presentation.ui.authentication.register_owner_info

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.FragmentManager
import com.garnolio.icommunity.domain.authentication.CommunityDetails
import com.garnolio.icommunity.presentation.components.text.Body1
import com.garnolio.icommunity.presentation.components.text.Body3
import com.garnolio.icommunity.presentation.ui.authentication.forgot_email.ForgotEmailClearFocus
import com.garnolio.icommunity.utils.Language
import com.garnolio.marakez.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import common.Resource
import dimens.Dimensions
import q2.f_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Stores the typed text, marks the form touched, clears the field's error on non-empty input, then runs after. */
internal open class RegisterFieldChange(
    private val value: MutableState<String>,
    private val touched: MutableState<Boolean>,
    private val error: MutableState<Pair<Boolean, String>>,
    private val after: (() -> Unit)? = null,
) : (String) -> Unit {
    /**
     * Order matters: the value is stored and the error cleared before after runs, so after always
     * runs with the new text already in value.
     */
    override fun invoke(text: String) {
        value.value = text
        touched.value = true
        // Empty text keeps whatever error is showing. For example, typing "a" sets Pair(false,
        // ""), while deleting back to "" leaves the flag as it was.
        if (text.isNotEmpty()) error.value = Pair(false, "")
        after?.invoke()
    }
}

/** Marks the form touched and validates the field; focus moves on only when no error flag is left set. */
internal open class RegisterFieldNext(
    private val validate: () -> Unit,
    private val touched: MutableState<Boolean>,
    private val error: MutableState<Pair<Boolean, String>>,
    private val validity: MutableState<Pair<Boolean, String>>?,
    private val onValid: () -> Unit,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        touched.value = true
        // error is read after validate has run, so the outcome of this very validation decides
        // whether onValid runs.
        validate()
        // A null validity holder and a false validity flag both allow the move. onValid is blocked
        // when the error flag is true, or when validity holds Pair(true, ...) even with the error
        // clear.
        if (!error.value.first && validity?.value?.first != true) onValid()
    }
}

/**
 * No after callback is given, so editing the first name triggers no other check.
 */
internal class FirstNameChange(
    firstName: MutableState<String>, touched: MutableState<Boolean>, firstNameError: MutableState<Pair<Boolean, String>>,
) : RegisterFieldChange(firstName, touched, firstNameError)

/**
 * Focus moves to the next field only after onFirstNameNext leaves firstNameError unset.
 */
internal class FirstNameAction(
    onFirstNameNext: () -> Unit, touched: MutableState<Boolean>, firstNameError: MutableState<Pair<Boolean, String>>, focusManager: f_2,
) : RegisterFieldNext(onFirstNameNext, touched, firstNameError, null, { focusManager.moveFocus(FocusDirection.Next) })

internal class LastNameChange(
    lastName: MutableState<String>, touched: MutableState<Boolean>, lastNameError: MutableState<Pair<Boolean, String>>,
) : RegisterFieldChange(lastName, touched, lastNameError)

internal class LastNameAction(
    onLastNameNext: () -> Unit, touched: MutableState<Boolean>, lastNameError: MutableState<Pair<Boolean, String>>, focusManager: f_2,
) : RegisterFieldNext(onLastNameNext, touched, lastNameError, null, { focusManager.moveFocus(FocusDirection.Next) })

/** Email edits also run onEmailNext, which rechecks that email and confirmation match. */
internal class EmailChange(
    email: MutableState<String>, touched: MutableState<Boolean>, emailError: MutableState<Pair<Boolean, String>>, onEmailNext: () -> Unit,
) : RegisterFieldChange(email, touched, emailError, onEmailNext)

internal class EmailAction(
    onEmailFocusNext: () -> Unit, touched: MutableState<Boolean>, emailError: MutableState<Pair<Boolean, String>>, focusManager: f_2,
) : RegisterFieldNext(onEmailFocusNext, touched, emailError, null, { focusManager.moveFocus(FocusDirection.Next) })

/**
 * Uses the same onEmailNext as EmailChange, so editing either side runs the same callback.
 */
internal class ConfirmEmailChange(
    confirmEmail: MutableState<String>, touched: MutableState<Boolean>, confirmEmailError: MutableState<Pair<Boolean, String>>, onEmailNext: () -> Unit,
) : RegisterFieldChange(confirmEmail, touched, confirmEmailError, onEmailNext)

/**
 * Focus stays on this field while either confirmEmailError or emailValidity has its flag set.
 */
internal class ConfirmEmailAction(
    onConfirmEmailNext: () -> Unit, touched: MutableState<Boolean>, confirmEmailError: MutableState<Pair<Boolean, String>>,
    emailValidity: MutableState<Pair<Boolean, String>>, focusManager: f_2,
) : RegisterFieldNext(onConfirmEmailNext, touched, confirmEmailError, emailValidity, { focusManager.moveFocus(FocusDirection.Next) })

internal class PhoneChange(
    phone: MutableState<String>, touched: MutableState<Boolean>, phoneError: MutableState<Pair<Boolean, String>>,
) : RegisterFieldChange(phone, touched, phoneError)

internal class PhoneAction(
    onPhoneNext: () -> Unit, touched: MutableState<Boolean>, phoneError: MutableState<Pair<Boolean, String>>, focusManager: f_2,
) : RegisterFieldNext(onPhoneNext, touched, phoneError, null, { focusManager.moveFocus(FocusDirection.Next) })

/** The picked country's dial code. */
internal class CountryChange(private val country: MutableState<String>) : (String) -> Unit {
    // Neither touched nor any error is changed, so a country pick alone does not mark the form
    // touched.
    override fun invoke(code: String) {
        country.value = code
    }
}

/** A tap on the date of birth opens the date picker between minDate and maxDate; the picked day fills the field. */
internal class DateOfBirthPicker(
    private val calendar: Calendar,
    private val fragmentManager: FragmentManager,
    private val minDate: Date,
    private val maxDate: Date,
    private val dateOfBirth: MutableState<String>,
    private val touched: MutableState<Boolean>,
    private val dateOfBirthError: MutableState<Pair<Boolean, String>>,
) : () -> Unit {
    /**
     * A new picker and new constraints are built on every tap, each using the current calendar
     * time and the fixed minDate and maxDate.
     */
    override fun invoke() {
        val constraints = CalendarConstraints.Builder().setStart(minDate.time).setEnd(maxDate.time).build()
        // The initial selection is clamped into the allowed range: a calendar time after maxDate
        // opens on maxDate, and one before minDate opens on minDate. minDate must not be after
        // maxDate, or coerceIn throws IllegalArgumentException.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setSelection(calendar.timeInMillis.coerceIn(minDate.time, maxDate.time))
            .setCalendarConstraints(constraints)
            .build()
        // Only a confirmed pick writes anything; cancelling leaves dateOfBirth, touched and the
        // error unchanged. The picker reports the day as UTC-midnight milliseconds, so formatting
        // in UTC keeps the day from shifting with the device time zone. Locale.US keeps the digits
        // ASCII.
        picker.addOnPositiveButtonClickListener { millis ->
            dateOfBirth.value = SimpleDateFormat(DATE_OF_BIRTH_FORMAT, Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
            touched.value = true
            // A pick counts as an edit: the error is cleared directly, without running
            // onDateOfBirthNext.
            dateOfBirthError.value = Pair(false, "")
        }
        picker.show(fragmentManager, DATE_OF_BIRTH_PICKER_TAG)
    }

    companion object {
        /**
         * Day first, with two-digit day and month and a four-digit year; the picker's output
         * always has this shape.
         */
        const val DATE_OF_BIRTH_FORMAT = "dd/MM/yyyy"
        const val DATE_OF_BIRTH_PICKER_TAG = "date_of_birth_picker"
    }
}

internal class DateOfBirthAction(
    onDateOfBirthNext: () -> Unit, touched: MutableState<Boolean>, dateOfBirthError: MutableState<Pair<Boolean, String>>, focusManager: f_2,
) : RegisterFieldNext(onDateOfBirthNext, touched, dateOfBirthError, null, { focusManager.moveFocus(FocusDirection.Next) })

/**
 * Typed text goes through the common handler and, unlike a picked day, is not limited to the range
 * from minDate to maxDate.
 */
internal class DateOfBirthChange(
    dateOfBirth: MutableState<String>, touched: MutableState<Boolean>, dateOfBirthError: MutableState<Pair<Boolean, String>>,
) : RegisterFieldChange(dateOfBirth, touched, dateOfBirthError)

/** Password edits also run onPasswordChange, which rechecks that password and confirmation match. */
internal class PasswordChange(
    password: MutableState<String>, touched: MutableState<Boolean>, passwordError: MutableState<Pair<Boolean, String>>, onPasswordChange: () -> Unit,
) : RegisterFieldChange(password, touched, passwordError, onPasswordChange)

internal class PasswordAction(
    onPasswordNext: () -> Unit, touched: MutableState<Boolean>, passwordError: MutableState<Pair<Boolean, String>>, focusManager: f_2,
) : RegisterFieldNext(onPasswordNext, touched, passwordError, null, { focusManager.moveFocus(FocusDirection.Next) })

/**
 * Shares onPasswordChange with PasswordChange, so editing either field runs the same callback.
 */
internal class ConfirmPasswordChange(
    confirmPassword: MutableState<String>, touched: MutableState<Boolean>, confirmPasswordError: MutableState<Pair<Boolean, String>>,
    onPasswordChange: () -> Unit,
) : RegisterFieldChange(confirmPassword, touched, confirmPasswordError, onPasswordChange)

/** The last field: when valid, the keyboard is hidden instead of moving focus. */
internal class ConfirmPasswordAction(
    onConfirmPasswordNext: () -> Unit, touched: MutableState<Boolean>, confirmPasswordError: MutableState<Pair<Boolean, String>>,
    confirmPasswordValidity: MutableState<Pair<Boolean, String>>, keyboardController: SoftwareKeyboardController,
) : RegisterFieldNext(onConfirmPasswordNext, touched, confirmPasswordError, confirmPasswordValidity, { keyboardController.hide() })

internal class GenderChange(
    private val gender: MutableState<String>,
    private val onGenderSelected: () -> Unit,
) : (String) -> Unit {
    // gender is stored before onGenderSelected runs, so the callback sees the new choice; touched
    // and the errors are left alone.
    override fun invoke(value: String) {
        gender.value = value
        onGenderSelected()
    }
}

/** The community the owner registers in: district, community and units, or the loading state or error. */
internal class CommunityDetailsContent(
    private val dimensions: Dimensions,
    private val language: MutableState<Language>,
    private val communityState: MutableState<Resource<CommunityDetails>>,
    @Suppress("unused") private val coroutineScope: Any?,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * scope and changed are not used; what is shown depends only on language and communityState.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Arabic aligns right and every other language aligns left; the chosen code is passed as
        // textAlign to every text below.
        val align = if (language.value == Language.ARABIC) TEXT_ALIGN_RIGHT else TEXT_ALIGN_LEFT
        when (val state = communityState.value) {
            is Resource.Loading -> CircularProgressIndicator()
            is Resource.Error -> Body3(text = state.message.orEmpty(), color = colors.AppColors.error, textAlign = align)
            is Resource.Success -> {
                // data may be null even on Success; every row value is then null and nothing is
                // drawn.
                val details = state.data
                // Each label resource is paired with its value. Units are joined with a comma and
                // a space, so units A1 and A2 show as "A1, A2".
                val rows = listOf(
                    R.string.register_district to details?.district?.name,
                    R.string.register_community to details?.community?.name,
                    R.string.register_unit to details?.units?.joinToString(", "),
                )
                for ((label, value) in rows) {
                    // A row with a null or empty value is skipped entirely, label and spacer
                    // included. An empty units list therefore leaves no unit heading.
                    if (value.isNullOrEmpty()) continue
                    Body3(text = stringResource(label), textAlign = align)
                    Body1(text = value, textAlign = align)
                    // Rows are separated by half the medium spacing; for example, a medium of 16
                    // gives 8 dp.
                    Spacer(Modifier.height(Dp(dimensions.spacing.medium / 2)))
                }
            }
        }
    }

    private companion object {
        const val TEXT_ALIGN_LEFT = 1
        const val TEXT_ALIGN_RIGHT = 2
    }
}

/** Submit: focus is cleared and the keyboard hidden before onSubmit runs. */
internal class SubmitClick(
    focusManager: f_2, keyboardController: SoftwareKeyboardController?, onSubmit: () -> Unit,
) : ForgotEmailClearFocus(focusManager, keyboardController, onSubmit)
