/*
 * Emits one lazy-list item that lays out the owner registration form: a logo, a progress view and
 * a title, then the first and last name fields, email, confirm email, phone with a country picker,
 * date of birth, password, confirm password, a gender picker, a community details box and a submit
 * button. The caller builds RegisterOwnerInfoItemContent with the shared MutableState holders and
 * callbacks. The list then calls invoke with a scope, the Composer and the changed flags. Each
 * pass reads every field value from its state, remembers a change callback keyed on the states it
 * captures, and passes both to shared field components. Layout nodes are started and ended by
 * hand, so every start must be matched by an endNode in nesting order.
 */
package com.garnolio.icommunity.presentation.ui.authentication.register_owner_info

import a0.s_2

import a1.v_2

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ColorsKt
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.FragmentManager

import app.valtato.qr.ComposeLayoutHelpers

import colors.AppColors

import com.garnolio.icommunity.domain.authentication.CommunityDetails
import com.garnolio.icommunity.presentation.components.RegisterProgressViewKt
import com.garnolio.icommunity.presentation.components.button.SolidActionOutlinedButtonKt
import com.garnolio.icommunity.presentation.components.card.RoundedDashedContainerKt
import com.garnolio.icommunity.presentation.components.picker.GenderPickerKt
import com.garnolio.icommunity.presentation.components.text.Body1Kt
import com.garnolio.icommunity.presentation.components.text.ErrorValidationTextKt
import com.garnolio.icommunity.presentation.components.textfield.CountryPickerOutlinedTextField
import com.garnolio.icommunity.presentation.components.textfield.SolidOutlinedTextFieldKt
import com.garnolio.icommunity.presentation.components.textfield.SolidPasswordOutlinedTextFieldKt
import com.garnolio.icommunity.utils.Language

import common.Resource

import dimens.Dimensions

import java.util.Calendar
import java.util.Date

import k3.z1_2

import kotlin.jvm.internal.Lambda

import o1.k_2

import q2.f_2

/**
 * Holds no state of its own: each field is either a MutableState that the caller also holds, or a
 * callback the caller supplies, so edits made through the callbacks are visible to the caller.
 * Every Pair<Boolean, String> state is read through .first as that field's error flag. touched is
 * shared by nearly every change and action object below. Lambda<Unit>(3) declares arity three,
 * which matches the three parameters of Function3.
 */
internal class RegisterOwnerInfoItemContent(
    val dimensions: Dimensions,

    val email: MutableState<String>,
    val touched: MutableState<Boolean>,
    val emailError: MutableState<Pair<Boolean, String>>,
    val onEmailNext: () -> Unit,
    val emailValidity: MutableState<Pair<Boolean, String>>,

    val confirmEmail: MutableState<String>,
    val confirmEmailError: MutableState<Pair<Boolean, String>>,

    val phone: MutableState<String>,
    val phoneError: MutableState<Pair<Boolean, String>>,
    val country: MutableState<String>,

    val dateOfBirth: MutableState<String>,
    val dateOfBirthError: MutableState<Pair<Boolean, String>>,

    val password: MutableState<String>,
    val passwordError: MutableState<Pair<Boolean, String>>,
    val onPasswordChange: () -> Unit,
    val passwordVisible: MutableState<Boolean>,

    val confirmPassword: MutableState<String>,
    val confirmPasswordError: MutableState<Pair<Boolean, String>>,
    val confirmPasswordVisible: MutableState<Boolean>,
    val confirmPasswordValidity: MutableState<Pair<Boolean, String>>,
    val onConfirmPasswordNext: () -> Unit,

    val keyboardController: SoftwareKeyboardController,

    val genderError: MutableState<Pair<Boolean, String>>,
    val gender: MutableState<String>,
    val onGenderSelected: () -> Unit,

    val firstName: MutableState<String>,
    val firstNameError: MutableState<Pair<Boolean, String>>,
    val onFirstNameNext: () -> Unit,
    val focusManager: f_2,

    val lastName: MutableState<String>,
    val lastNameError: MutableState<Pair<Boolean, String>>,
    val onLastNameNext: () -> Unit,
    val onEmailFocusNext: () -> Unit,
    val onConfirmEmailNext: () -> Unit,
    val onPhoneNext: () -> Unit,
    val calendar: Calendar,
    val fragmentManager: FragmentManager,
    val minDate: Date,
    val maxDate: Date,
    val onDateOfBirthNext: () -> Unit,
    val onPasswordNext: () -> Unit,

    val language: MutableState<Language>,
    val communityState: MutableState<Resource<CommunityDetails>>,
    val coroutineScope: z1_2,

    val onSubmit: () -> Unit
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {
    // The suppression covers the casts of composer.rememberedValue(), which returns Any? and is
    // cast back to the function type stored in that slot. The item scope parameter is not read in
    // this body; composer and changed drive all emission and skipping.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed: skip the whole item
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Everything emitted after this point, down to the final call, goes into the outer
            // column node that is started below, in the order the calls appear.
            val modifier = Modifier
            val columnModifier = n_2.d(modifier)
            // Arrangement.Top and Alignment.Start are reused by the two name columns, and
            // startAlignment is reused for the gender label, so changing either value here changes
            // those too.
            val verticalArrangement = Arrangement.Top
            val startAlignment = Alignment.Start

            // Outer column node
            val columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
            // The key hash and the composition locals are read before startReusableNode, at the
            // enclosing position, and are then written into the new node through the setters
            // below.
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = ComposedModifierKt.d(composer, columnModifier)
            // The same node factory is passed to createNode for the outer column, the name row and
            // both name columns.
            val nodeFactory = ComposeUiNode.Companion.b
            // Runs before any node is emitted; invalidApplier is reached when the composer's
            // applier fails the Applier check.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition at this position a new node is created from the factory; on
            // later passes useNode takes up the node that already sits at this slot, so the node
            // keeps its identity.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // These four companion values are taken once here and reused for the row and for both
            // name columns, so every node gets its policy, locals, key hash and modifier through
            // the same setters.
            val setMeasurePolicy = ComposeUiNode.Companion.g
            Updater.b(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.Companion.f
            Updater.b(composer, columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.Companion.i
            // The key hash is written only when composer.inserting is true or the stored composer.rememberedValue()
            // value differs from the fresh hash, so unchanged nodes skip the write.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                com.google.android.gms.internal.measurement.a_2.f(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.b(composer, columnMaterialized, setModifier)

            val painter = n3.b_2.a(com.garnolio.marakez.R.drawable.hello, composer, 6)
            // The logo size comes from dimensions.imageSize divided by 1.5; for example, an
            // imageSize of 120 gives 80.
            val logoModifier = n_2.s(modifier, dimensions.imageSize / 1.5F)
            // CenterHorizontally is shared by the logo, the progress view, the title and the
            // submit button, so all four line up on the same axis.
            val centerAlignment = Alignment.CenterHorizontally
            // ContentScale.Fit is passed with the fixed description "Welcome logo"; the other
            // arguments are left at the values shown.
            ImageKt.a(painter, "Welcome logo", androidx.activity.m_2.b(centerAlignment, logoModifier), null, ContentScale.Companion.Fit, 0.0F, null, composer, 24632, 104)
            val spacing = dimensions.spacing
            // Gaps in the header use spacing.medium times this factor. With medium at 16 they get
            // 32, while the gaps between the fields below use plain medium, so 16.
            val spacingFactor = 2f
            s_2.c(PaddingKt.d(modifier, spacing.medium * spacingFactor), composer)
            RegisterProgressViewKt.c(HorizontalAlignElement(centerAlignment), 2, composer, 48, 0)
            s_2.c(PaddingKt.d(modifier, spacing.medium * spacingFactor), composer)
            val titleModifier = HorizontalAlignElement(centerAlignment)
            val title = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_info_title, composer)
            // textColor is reused later as the gender label's normal color and for several slots
            // of the date field's colors.
            val textColor = AppColors.textPrimary
            // The title takes the primary text color and FontWeight.Bold; the gender label later
            // uses the same component with FontWeight.Medium.
            Body1Kt.a(titleModifier, title, 0, 0, 0, textColor, null, null, FontWeight.Bold, 3, composer, 100859904, 220)
            s_2.c(PaddingKt.d(modifier, spacing.medium * spacingFactor), composer)

            // Row holding first and last name
            val rowModifier = n_2.f(modifier)
            // The row places the two name columns from the start edge and aligns them to the top,
            // so columns whose error texts differ in height stay aligned at the top.
            val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = ComposedModifierKt.d(composer, rowModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            if (com.google.android.gms.internal.measurement.a_2.j(composer, rowPolicy, setMeasurePolicy, composer, rowLocals, setLocals) || composer.rememberedValue() != rowKeyHash) {
                com.google.android.gms.internal.measurement.a_2.f(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            Updater.b(composer, rowMaterialized, setModifier)
            // RowScopeInstance.INSTANCE supplies the RowScope receiver for weight, because this
            // body does not run inside a row content lambda.
            val rowScope = RowScopeInstance.INSTANCE

            // Both name columns get weight 1.0 with fill true, so they split the row's width
            // equally no matter how long the text in either one is.
            val firstNameColumnModifier = rowScope.weight(n_2.e(modifier, 0.5F), 1.0F, true)
            val firstNamePadding = spacing.medium
            // The outer side gets spacing.medium and the inner side gets half of it. With medium
            // at 16, first name gets 16 and 8 and last name mirrors that as 8 and 16. That leaves
            // 16 between the fields and 16 at each screen edge, which matches the full-width
            // fields below.
            val firstNameColumnPadded = PaddingKt.h(firstNameColumnModifier, firstNamePadding, 0.0F, firstNamePadding / spacingFactor, 0.0F, 10)
            val firstNameColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
            val firstNameKeyHash = composer.compoundKeyHash
            val firstNameLocals = composer.currentCompositionLocalMap
            val firstNameMaterialized = ComposedModifierKt.d(composer, firstNameColumnPadded)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            if (ab.a_2.h(composer, firstNameColumnPolicy, setMeasurePolicy, composer, firstNameLocals, setLocals) || composer.rememberedValue() != firstNameKeyHash) {
                com.google.android.gms.internal.measurement.a_2.f(firstNameKeyHash, composer, firstNameKeyHash, setKeyHash)
            }
            Updater.b(composer, firstNameMaterialized, setModifier)
            // Reading .value during composition subscribes this item to the state, so typing into
            // the field recomposes the item.
            val firstNameValue = firstName.value
            // Each remembered callback sits in its own replace group with a distinct constant key,
            // so its remembered slot stays separate from the other callbacks' slots.
            composer.startReplaceGroup(-240048273)
            // All three checks use or rather than ||, so every changed call runs on each pass.
            // Each call also stores its key in the slot table; stopping early would leave the
            // later keys out and shift the slots read on the next pass.
            val firstNameChanged = composer.changed(firstName) or composer.changed(touched) or composer.changed(firstNameError)
            var onFirstNameChange = composer.rememberedValue()
            // Composer.Empty is what rememberedValue returns when nothing has been stored at this
            // slot yet, which is the case on the first composition.
            val empty = Composer.Empty
            if (firstNameChanged || onFirstNameChange === empty) {
                // The callback is built from exactly the three states it is keyed on. When none of
                // them changes, the same instance is reused and the field receives an identical
                // lambda on every pass.
                onFirstNameChange = FirstNameChange(firstName, touched, firstNameError)
                composer.updateRememberedValue(onFirstNameChange)
            }
            // The remembered slot only ever holds a FirstNameChange here, so the cast matches what
            // was stored.
            val firstNameChange = onFirstNameChange as (String) -> Unit
            composer.endReplaceGroup()
            val firstNameModifier = n_2.f(modifier)
            // The label and the placeholder read the same resource id, so the field shows the same
            // text in both roles; the other fields follow the same pattern.
            val firstNameLabel = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_first_name_placeholder, composer)
            val firstNamePlaceholder = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_first_name_placeholder, composer)
            // First name is marked as an error from firstNameError alone, unlike email, confirm
            // email and confirm password, which also depend on a second state.
            val firstNameIsError = firstNameError.value.first
            // First name, last name and date of birth pass the same k_2 arguments; email and
            // confirm email share another set, and the two password fields share a third.
            val firstNameOptions = k_2(1, 6, 115)
            // Unlike the change callback, this action object is not remembered: a new one is built
            // on every composition from onFirstNameNext, touched, firstNameError and focusManager.
            val firstNameAction = FirstNameAction(onFirstNameNext, touched, firstNameError, focusManager)
            SolidOutlinedTextFieldKt.a(
                firstNameValue,
                firstNameChange,
                firstNameModifier,
                false,
                false,
                null,
                firstNameLabel,
                firstNamePlaceholder,
                firstNameIsError,
                firstNameOptions,
                o1.j_2(null, firstNameAction, 59),
                true,
                0,
                0,
                false,
                null,
                composer,
                805306752,
                48,
                61496
            )
            // The error text is emitted inside the first-name column, so it sits under its own
            // field rather than spanning the row.
            ErrorValidationTextKt.a(firstNameError, composer, 0)
            // It closes the first-name column. The end calls must follow the start order: this
            // column, then the last-name column, and then the row.
            composer.endNode()

            val lastNameColumnModifier = rowScope.weight(n_2.e(modifier, 0.5F), 1.0F, true)
            val lastNamePadding = spacing.medium
            // Mirrors the first-name padding, with half of medium on the inner side and the full
            // medium on the outer side.
            val lastNameColumnPadded = PaddingKt.h(lastNameColumnModifier, lastNamePadding / spacingFactor, 0.0F, lastNamePadding, 0.0F, 10)
            val lastNameColumnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0)
            val lastNameKeyHash = composer.compoundKeyHash
            val lastNameLocals = composer.currentCompositionLocalMap
            val lastNameMaterialized = ComposedModifierKt.d(composer, lastNameColumnPadded)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            if (ab.a_2.h(composer, lastNameColumnPolicy, setMeasurePolicy, composer, lastNameLocals, setLocals) || composer.rememberedValue() != lastNameKeyHash) {
                com.google.android.gms.internal.measurement.a_2.f(lastNameKeyHash, composer, lastNameKeyHash, setKeyHash)
            }
            Updater.b(composer, lastNameMaterialized, setModifier)
            val lastNameValue = lastName.value
            composer.startReplaceGroup(-240046015)
            val lastNameChanged = composer.changed(lastName) or composer.changed(touched) or composer.changed(lastNameError)
            var onLastNameChange = composer.rememberedValue()
            if (lastNameChanged || onLastNameChange === empty) {
                onLastNameChange = LastNameChange(lastName, touched, lastNameError)
                composer.updateRememberedValue(onLastNameChange)
            }
            val lastNameChange = onLastNameChange as (String) -> Unit
            composer.endReplaceGroup()
            val lastNameModifier = n_2.f(modifier)
            val lastNameLabel = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_last_name_placeholder, composer)
            val lastNamePlaceholder = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_last_name_placeholder, composer)
            val lastNameIsError = lastNameError.value.first
            val lastNameOptions = k_2(1, 6, 115)
            val lastNameAction = LastNameAction(onLastNameNext, touched, lastNameError, focusManager)
            SolidOutlinedTextFieldKt.a(
                lastNameValue,
                lastNameChange,
                lastNameModifier,
                false,
                false,
                null,
                lastNameLabel,
                lastNamePlaceholder,
                lastNameIsError,
                lastNameOptions,
                o1.j_2(null, lastNameAction, 59),
                true,
                0,
                0,
                false,
                null,
                composer,
                805306752,
                48,
                61496
            )
            ErrorValidationTextKt.a(lastNameError, composer, 0)
            composer.endNode()
            // This second endNode closes the name row, so the email field below is emitted back in
            // the outer column.
            composer.endNode()
            // Field-to-field gaps from here down use spacing.medium once, not doubled.
            s_2.c(PaddingKt.d(modifier, spacing.medium), composer)

            val emailValue = email.value
            composer.startReplaceGroup(-240044113)
            // onEmailNext is compared with changedInstance because it is a lambda captured by
            // EmailChange. A new callback instance from the caller forces EmailChange to be
            // rebuilt, so it never keeps a stale callback.
            val emailChanged = composer.changed(email) or composer.changed(touched) or composer.changed(emailError) or composer.changedInstance(onEmailNext)
            var onEmailChange = composer.rememberedValue()
            if (emailChanged || onEmailChange === empty) {
                onEmailChange = EmailChange(email, touched, emailError, onEmailNext)
                composer.updateRememberedValue(onEmailChange)
            }
            val emailChange = onEmailChange as (String) -> Unit
            composer.endReplaceGroup()
            val emailPadding = spacing.medium
            val emailModifier = PaddingKt.h(n_2.f(modifier), emailPadding, 0.0F, emailPadding, 0.0F, 10)
            val emailLabel = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_email_placeholder, composer)
            val emailPlaceholder = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_email_placeholder, composer)
            // The email field is marked as an error only when both flags are true. For example,
            // emailError.first true with emailValidity.first false gives false, and the field is
            // not flagged.
            val emailIsError = emailError.value.first && emailValidity.value.first
            val emailOptions = k_2(6, 6, 115)
            // The keyboard action is built with onEmailFocusNext, while the change callback above
            // is built with onEmailNext.
            val emailAction = EmailAction(onEmailFocusNext, touched, emailError, focusManager)
            SolidOutlinedTextFieldKt.a(
                emailValue,
                emailChange,
                emailModifier,
                false,
                false,
                null,
                emailLabel,
                emailPlaceholder,
                emailIsError,
                emailOptions,
                o1.j_2(null, emailAction, 59),
                true,
                0,
                0,
                false,
                null,
                composer,
                805306368,
                48,
                61496
            )
            ErrorValidationTextKt.a(emailError, composer, 0)
            s_2.c(PaddingKt.d(modifier, spacing.medium), composer)

            val confirmEmailValue = confirmEmail.value
            composer.startReplaceGroup(-240042144)
            // The confirm-email callback is keyed on onEmailNext and captures it, the same
            // callback the email field's change handler uses.
            val confirmEmailChanged = composer.changed(confirmEmail) or composer.changed(touched) or composer.changed(confirmEmailError) or composer.changedInstance(onEmailNext)
            var onConfirmEmailChange = composer.rememberedValue()
            if (confirmEmailChanged || onConfirmEmailChange === empty) {
                onConfirmEmailChange = ConfirmEmailChange(confirmEmail, touched, confirmEmailError, onEmailNext)
                composer.updateRememberedValue(onConfirmEmailChange)
            }
            val confirmEmailChange = onConfirmEmailChange as (String) -> Unit
            composer.endReplaceGroup()
            val confirmEmailPadding = spacing.medium
            val confirmEmailModifier = PaddingKt.h(n_2.f(modifier), confirmEmailPadding, 0.0F, confirmEmailPadding, 0.0F, 10)
            val confirmEmailLabel = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_confirm_email_placeholder, composer)
            val confirmEmailPlaceholder = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_confirm_email_placeholder, composer)
            // Like the email field, confirm email is flagged only when both its own error and
            // emailValidity have true as the first value.
            val confirmEmailIsError = confirmEmailError.value.first && emailValidity.value.first
            val confirmEmailOptions = k_2(6, 6, 115)
            // Besides the usual inputs, the action object also receives emailValidity, so it can
            // see the same validity state that gates both email fields.
            val confirmEmailAction = ConfirmEmailAction(onConfirmEmailNext, touched, confirmEmailError, emailValidity, focusManager)
            SolidOutlinedTextFieldKt.a(
                confirmEmailValue,
                confirmEmailChange,
                confirmEmailModifier,
                false,
                false,
                null,
                confirmEmailLabel,
                confirmEmailPlaceholder,
                confirmEmailIsError,
                confirmEmailOptions,
                o1.j_2(null, confirmEmailAction, 59),
                true,
                0,
                0,
                false,
                null,
                composer,
                805306368,
                48,
                61496
            )
            ErrorValidationTextKt.a(confirmEmailError, composer, 0)
            // emailValidity is passed to ErrorValidationTextKt.a only here, after the
            // confirm-email error, not under the first email field.
            ErrorValidationTextKt.a(emailValidity, composer, 0)
            s_2.c(PaddingKt.d(modifier, spacing.medium), composer)

            val phoneValue = phone.value
            composer.startReplaceGroup(-240039974)
            val phoneChanged = composer.changed(phone) or composer.changed(touched) or composer.changed(phoneError)
            var onPhoneChange = composer.rememberedValue()
            if (phoneChanged || onPhoneChange === empty) {
                onPhoneChange = PhoneChange(phone, touched, phoneError)
                composer.updateRememberedValue(onPhoneChange)
            }
            val phoneChange = onPhoneChange as (String) -> Unit
            composer.endReplaceGroup()
            val phonePadding = spacing.medium
            val phoneModifier = PaddingKt.h(n_2.f(modifier), phonePadding, 0.0F, phonePadding, 0.0F, 10)
            val phoneLabel = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_phone_placeholder, composer)
            val phonePlaceholder = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_phone_placeholder, composer)
            val phoneIsError = phoneError.value.first
            val phoneOptions = k_2(4, 6, 115)
            val phoneAction = PhoneAction(onPhoneNext, touched, phoneError, focusManager)
            val phoneActions = o1.j_2(null, phoneAction, 59)
            composer.startReplaceGroup(-240038457)
            // The country callback is keyed only on the country state object. country.value is not
            // read in this method, so changing the country does not by itself recompose this item.
            val countryChanged = composer.changed(country)
            var onCountryChange = composer.rememberedValue()
            if (countryChanged || onCountryChange === empty) {
                onCountryChange = CountryChange(country)
                composer.updateRememberedValue(onCountryChange)
            }
            val countryChange = onCountryChange as (String) -> Unit
            composer.endReplaceGroup()
            // The phone field takes the same leading arguments as the other fields, plus a false
            // flag and countryChange, which is the only path in this item by which country is
            // written.
            CountryPickerOutlinedTextField(
                phoneValue,
                phoneChange,
                phoneModifier,
                false,
                false,
                null,
                phoneLabel,
                phonePlaceholder,
                phoneIsError,
                phoneOptions,
                phoneActions,
                true,
                0,
                0,
                false,
                null,
                false,
                countryChange,
                composer,
                805306368,
                48,
                127032
            )
            ErrorValidationTextKt.a(phoneError, composer, 0)
            s_2.c(PaddingKt.d(modifier, spacing.medium), composer)

            val dateOfBirthValue = dateOfBirth.value
            // DateOfBirthPicker receives calendar, fragmentManager, minDate, maxDate and the
            // dateOfBirth, touched and dateOfBirthError states, and is handed to ClickableKt.c on
            // the field's modifier. It is built anew on every composition rather than remembered.
            val dateOfBirthModifier = ClickableKt.c(
                PaddingKt.h(n_2.f(modifier), spacing.medium, 0.0F, spacing.medium, 0.0F, 10),
                false,
                null,
                DateOfBirthPicker(calendar, fragmentManager, minDate, maxDate, dateOfBirth, touched, dateOfBirthError),
                7
            )
            val dateOfBirthLabel = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_date_of_birth_placeholder, composer)
            val dateOfBirthPlaceholder = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_date_of_birth_placeholder, composer)
            val dateOfBirthIsError = dateOfBirthError.value.first
            val dateOfBirthOptions = k_2(1, 6, 115)
            val dateOfBirthAction = DateOfBirthAction(onDateOfBirthNext, touched, dateOfBirthError, focusManager)
            val dateOfBirthActions = o1.j_2(null, dateOfBirthAction, 59)
            val fieldBackground = AppColors.fieldBackground
            val hintColor = AppColors.textHint
            // Only the date field gets an explicit color set. It is built from the primary text
            // color, AppColors.fieldBackground and AppColors.textHint; the other fields pass null
            // in that argument position.
            val dateOfBirthColors = OutlinedTextFieldDefaults.d(
                textColor, textColor, textColor, 0L,
                fieldBackground, fieldBackground, fieldBackground, fieldBackground, fieldBackground, fieldBackground, fieldBackground,
                textColor, textColor, hintColor, textColor, textColor,
                hintColor, hintColor, hintColor, hintColor, hintColor, hintColor, hintColor,
                composer, 1145325320
            )
            composer.startReplaceGroup(-240038042)
            val dateOfBirthChanged = composer.changed(dateOfBirth) or composer.changed(touched) or composer.changed(dateOfBirthError)
            var onDateOfBirthChange = composer.rememberedValue()
            if (dateOfBirthChanged || onDateOfBirthChange === empty) {
                onDateOfBirthChange = DateOfBirthChange(dateOfBirth, touched, dateOfBirthError)
                composer.updateRememberedValue(onDateOfBirthChange)
            }
            val dateOfBirthChange = onDateOfBirthChange as (String) -> Unit
            composer.endReplaceGroup()
            // The date field receives the clickable modifier built above and also a remembered
            // change callback, so dateOfBirth can be written from either path.
            SolidOutlinedTextFieldKt.a(
                dateOfBirthValue,
                dateOfBirthChange,
                dateOfBirthModifier,
                false,
                false,
                null,
                dateOfBirthLabel,
                dateOfBirthPlaceholder,
                dateOfBirthIsError,
                dateOfBirthOptions,
                dateOfBirthActions,
                true,
                0,
                0,
                false,
                dateOfBirthColors,
                composer,
                805309440,
                48,
                28720
            )
            ErrorValidationTextKt.a(dateOfBirthError, composer, 0)
            s_2.c(PaddingKt.d(modifier, spacing.medium), composer)

            val passwordValue = password.value
            composer.startReplaceGroup(-240033727)
            // onPasswordChange is a key here because PasswordChange captures it; the
            // confirm-password callback below captures the same onPasswordChange.
            val passwordChanged = composer.changed(password) or composer.changed(touched) or composer.changed(passwordError) or composer.changedInstance(onPasswordChange)
            var onPasswordValueChange = composer.rememberedValue()
            if (passwordChanged || onPasswordValueChange === empty) {
                onPasswordValueChange = PasswordChange(password, touched, passwordError, onPasswordChange)
                composer.updateRememberedValue(onPasswordValueChange)
            }
            val passwordChange = onPasswordValueChange as (String) -> Unit
            composer.endReplaceGroup()
            val passwordPadding = spacing.medium
            val passwordModifier = PaddingKt.h(n_2.f(modifier), passwordPadding, 0.0F, passwordPadding, 0.0F, 10)
            val passwordLabel = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_password_placeholder, composer)
            val passwordPlaceholder = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_password_placeholder, composer)
            val passwordIsError = passwordError.value.first
            val passwordOptions = k_2(7, 6, 115)
            val passwordAction = PasswordAction(onPasswordNext, touched, passwordError, focusManager)
            // passwordVisible is passed as the MutableState itself rather than its value, so the
            // component gets the holder that the caller also holds.
            SolidPasswordOutlinedTextFieldKt.a(
                passwordValue,
                passwordChange,
                passwordVisible,
                passwordModifier,
                false,
                false,
                null,
                passwordLabel,
                passwordPlaceholder,
                true,
                passwordIsError,
                passwordOptions,
                o1.j_2(null, passwordAction, 59),
                true,
                0,
                0,
                null,
                composer,
                805306368,
                3120,
                114800
            )
            ErrorValidationTextKt.a(passwordError, composer, 0)
            s_2.c(PaddingKt.d(modifier, spacing.medium), composer)

            val confirmPasswordValue = confirmPassword.value
            composer.startReplaceGroup(-240031647)
            // It is keyed on and captures onPasswordChange, the same callback as the password
            // field, rather than a confirm-specific one.
            val confirmPasswordChanged = composer.changed(confirmPassword) or composer.changed(touched) or composer.changed(confirmPasswordError) or composer.changedInstance(onPasswordChange)
            var onConfirmPasswordChange = composer.rememberedValue()
            if (confirmPasswordChanged || onConfirmPasswordChange === empty) {
                onConfirmPasswordChange = ConfirmPasswordChange(confirmPassword, touched, confirmPasswordError, onPasswordChange)
                composer.updateRememberedValue(onConfirmPasswordChange)
            }
            val confirmPasswordChange = onConfirmPasswordChange as (String) -> Unit
            composer.endReplaceGroup()
            val confirmPasswordPadding = spacing.medium
            val confirmPasswordModifier = PaddingKt.h(n_2.f(modifier), confirmPasswordPadding, 0.0F, confirmPasswordPadding, 0.0F, 10)
            val confirmPasswordLabel = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_confirm_password_placeholder, composer)
            val confirmPasswordPlaceholder = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_confirm_password_placeholder, composer)
            // It is flagged only when both confirmPasswordError and confirmPasswordValidity have
            // true as the first value; for example, true and false leaves the field unmarked.
            val confirmPasswordIsError = confirmPasswordError.value.first && confirmPasswordValidity.value.first
            val confirmPasswordOptions = k_2(7, 6, 115)
            // This is the only keyboard action in the item that is remembered. It is rebuilt when
            // onConfirmPasswordNext changes by instance, or when touched, confirmPasswordError,
            // confirmPasswordValidity or keyboardController changes.
            composer.startReplaceGroup(-240030304)
            val confirmPasswordActionChanged = composer.changedInstance(onConfirmPasswordNext) or composer.changed(touched) or composer.changed(confirmPasswordError) or
                composer.changed(confirmPasswordValidity) or composer.changed(keyboardController)
            var onConfirmPasswordAction = composer.rememberedValue()
            if (confirmPasswordActionChanged || onConfirmPasswordAction === empty) {
                onConfirmPasswordAction = ConfirmPasswordAction(
                    onConfirmPasswordNext, touched, confirmPasswordError, confirmPasswordValidity, keyboardController
                )
                composer.updateRememberedValue(onConfirmPasswordAction)
            }
            // It is cast to (Any?) -> Unit, the type handed to o1.j_2, because the remembered slot
            // is untyped.
            val confirmPasswordAction = onConfirmPasswordAction as (Any?) -> Unit
            composer.endReplaceGroup()
            SolidPasswordOutlinedTextFieldKt.a(
                confirmPasswordValue,
                confirmPasswordChange,
                confirmPasswordVisible,
                confirmPasswordModifier,
                false,
                false,
                null,
                confirmPasswordLabel,
                confirmPasswordPlaceholder,
                true,
                confirmPasswordIsError,
                confirmPasswordOptions,
                o1.j_2(null, confirmPasswordAction, 59),
                true,
                0,
                0,
                null,
                composer,
                805306368,
                3120,
                114800
            )
            ErrorValidationTextKt.a(confirmPasswordError, composer, 0)
            // The validity message is emitted after the confirm-password error text, mirroring how
            // emailValidity follows the confirm-email error.
            ErrorValidationTextKt.a(confirmPasswordValidity, composer, 0)
            s_2.c(PaddingKt.d(modifier, spacing.medium), composer)

            // The gender label uses twice spacing.medium on both sides, where the fields use
            // medium; with medium at 16 that gives 32 against 16.
            val genderLabelModifier = PaddingKt.h(HorizontalAlignElement(startAlignment), spacing.medium * spacingFactor, 0.0F, spacing.medium * spacingFactor, 0.0F, 10)
            val genderLabel = c1.b_2.V(com.garnolio.marakez.R.string.register_owner_gender_placeholder, composer)
            // The conditional theme read sits inside its own replace group, so the slot layout
            // stays consistent whichever branch runs; composer.consume is called only in the error
            // branch.
            composer.startReplaceGroup(2051639064)
            // Error color from the theme when no gender was picked
            val genderLabelColor = if (genderError.value.first) {
                (composer.consume(ColorsKt.a) as t1.i_2).b()
            } else {
                textColor
            }
            composer.endReplaceGroup()
            // The gender label uses FontWeight.Medium, and its color switches between the theme's
            // error color and textPrimary on genderError.value.first.
            Body1Kt.a(genderLabelModifier, genderLabel, 0, 0, 0, genderLabelColor, null, null, FontWeight.Medium, 5, composer, 100663296, 220)
            // Both gaps around the gender picker are passed spacing.medium, spacingFactor and
            // modifier, once through this helper and once through
            // ComposeLayoutHelpers.applyPaddingProduct below.
            com.google.android.gms.internal.measurement.a_2.e(spacing.medium, spacingFactor, modifier, composer)
            val genderPickerModifier = PaddingKt.h(modifier, spacing.medium, 0.0F, spacing.medium, 0.0F, 10)
            val genderValue = gender.value
            composer.startReplaceGroup(-240028382)
            // GenderChange is keyed only on gender and onGenderSelected; genderError is not passed
            // to it and is read here only for the label color and the error text.
            val genderChanged = composer.changed(gender) or composer.changedInstance(onGenderSelected)
            var onGenderChange = composer.rememberedValue()
            if (genderChanged || onGenderChange === empty) {
                onGenderChange = GenderChange(gender, onGenderSelected)
                composer.updateRememberedValue(onGenderChange)
            }
            val genderChange = onGenderChange as (String) -> Unit
            composer.endReplaceGroup()
            // The picker receives the current gender value and the remembered callback, with the
            // same side spacing as the fields.
            GenderPickerKt.b(genderPickerModifier, genderValue, genderChange, composer, 0, 0)
            ErrorValidationTextKt.a(genderError, composer, 0)
            ComposeLayoutHelpers.applyPaddingProduct(spacing.medium, spacingFactor, modifier, composer)

            val communityPadding = spacing.medium
            // The community box takes the same medium spacing on both sides as the fields above
            // it.
            val communityModifier = n_2.u(n_2.f(PaddingKt.h(modifier, communityPadding, 0.0F, communityPadding, 0.0F, 10)), null, false, 3)
            // The box's content comes from CommunityDetailsContent, built with dimensions,
            // language, communityState and coroutineScope, so what it shows follows whatever
            // Resource communityState holds.
            RoundedDashedContainerKt.a(
                communityModifier,
                0L,
                0.0F,
                0L,
                0.0F,
                i2.a_2.b(
                    composer,
                    2063862926,
                    CommunityDetailsContent(dimensions, language, communityState, coroutineScope)
                ),
                composer,
                196608,
                30
            )
            s_2.c(PaddingKt.d(modifier, spacing.medium * spacingFactor), composer)

            val submitModifier = androidx.activity.m_2.b(
                centerAlignment,
                PaddingKt.h(n_2.f(modifier), spacing.medium, 0.0F, spacing.medium, 0.0F, 10)
            )
            // The button text comes from the submit_register resource, and the button is centered
            // with the same alignment as the logo.
            val buttonText = c1.b_2.V(com.garnolio.marakez.R.string.submit_register, composer)
            // SubmitClick is built on every composition from focusManager, keyboardController and
            // onSubmit; it is not remembered.
            SolidActionOutlinedButtonKt.a(
                submitModifier,
                null,
                null,
                buttonText,
                0L,
                0L,
                null,
                null,
                0,
                false,
                SubmitClick(focusManager, keyboardController, onSubmit),
                null,
                composer,
                0,
                0,
                3062
            )
            // A last spacing.medium value is passed with modifier after the button, ending the
            // column's content.
            v_2.k(modifier, spacing.medium, composer)
        }
    }
}
