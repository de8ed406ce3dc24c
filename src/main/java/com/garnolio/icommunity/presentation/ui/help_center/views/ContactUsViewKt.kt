/*
 * Renders the help-center contact form as a scrollable column of name, optional district and
 * community pickers, unit, phone, email and description fields, with a send button held below it.
 * All values and error flags live in MutableState holders owned by the caller. The view writes
 * typed text and picker choices straight into those holders and reads the Pair error flags back to
 * mark fields in error. Validation and submission go out as HelpCenterAction values through
 * onMakeAction, while picking a district calls getCommunities and the validate callbacks. Pressing
 * Next on a field sends its validation action and then reads the resulting error flag to decide
 * whether focus moves on.
 */
package com.garnolio.icommunity.presentation.ui.help_center.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.garnolio.icommunity.domain.authentication.Community
import com.garnolio.icommunity.domain.authentication.District
import com.garnolio.icommunity.manager.local.ApplicationID
import com.garnolio.icommunity.manager.local.FlavorParams
import com.garnolio.icommunity.presentation.components.button.SolidActionOutlinedButton
import com.garnolio.icommunity.presentation.components.dropdown.DefaultDropdownMenu
import com.garnolio.icommunity.presentation.components.text.ErrorValidationText
import com.garnolio.icommunity.presentation.components.textfield.CountryPickerOutlinedTextField
import com.garnolio.icommunity.presentation.components.textfield.SolidOutlinedTextField
import com.garnolio.icommunity.presentation.ui.help_center.HelpCenterAction
import com.garnolio.marakez.R
import kotlin.Pair
import theme.currentAppTheme

/**
 * Each Pair error state holds an error flag in first and a String in second; this view only reads
 * first and resets the whole pair to (false, "") when input arrives. countryCodeTextStateValue is
 * only ever written here, by the country picker, and descriptionTextStateValue has no matching
 * error state.
 */
@Composable
fun ContactUsView(
    isLocalRegistration: Boolean,
    districtsList: State<List<District>>,
    communitiesList: State<List<Community>?>,
    selectedDistrictIndex: MutableIntState,
    selectedCommunityIndex: MutableIntState,

    nameTextStateValue: MutableState<String>,
    emailTextStateValue: MutableState<String>,
    unitTextStateValue: MutableState<String>,
    phoneTextStateValue: MutableState<String>,
    descriptionTextStateValue: MutableState<String>,

    countryCodeTextStateValue: MutableState<String>,
    generalErrorValue: MutableState<Boolean>,
    districtTextStateError: MutableState<Pair<Boolean, String>>,
    communityTextStateError: MutableState<Pair<Boolean, String>>,

    nameTextStateErrorValue: MutableState<Pair<Boolean, String>>,
    emailTextStateErrorValue: MutableState<Pair<Boolean, String>>,
    unitTextStateErrorValue: MutableState<Pair<Boolean, String>>,
    phoneTextStateErrorValue: MutableState<Pair<Boolean, String>>,
    onMakeAction: (HelpCenterAction) -> Unit,
    getCommunities: (Int, String) -> Unit,
    onValidateDistrict: () -> Unit,
    onValidateCommunity: () -> Unit,
) {
    // The focus manager moves focus forward in the Next handlers and clears it on submit; the
    // keyboard controller from the composition local can be null, which is why the submit handler
    // calls hide through a safe call.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // The theme supplies dimensions.normalSpace for every horizontal inset and spacer, and
    // screenHeight for sizing the description box.
    val appTheme = currentAppTheme()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) gives the LazyColumn all the height left after the button column is measured,
        // so the form scrolls inside that space while the button stays fixed at the bottom.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
        ) {
            // The whole form is a single lazy item and is composed as one block; the LazyColumn is
            // used here for scrolling rather than for lazy loading of separate rows.
            item {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // A Spacer with padding on all sides measures twice normalSpace in each
                    // direction, so a normalSpace of 8.dp gives a 16.dp vertical gap between
                    // fields.
                    Spacer(modifier = Modifier.padding(appTheme.dimensions.normalSpace))
                    SolidOutlinedTextField(
                        text = nameTextStateValue.value,
                        onValueChange = {
                            nameTextStateValue.value = it
                            if (it.isNotEmpty()) {
                                // A non-empty value clears both the shared general error and this
                                // field's own error at once; emptying the field leaves whatever
                                // error was last set, so an empty name is only flagged again when
                                // ValidateName runs.
                                generalErrorValue.value = false
                                nameTextStateErrorValue.value = Pair(false, "")
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = appTheme.dimensions.normalSpace,
                                end = appTheme.dimensions.normalSpace
                            ),
                        label = stringResource(id = R.string.contact_us_name),
                        placeholder = stringResource(id = R.string.contact_us_name),
                        isError = nameTextStateErrorValue.value.first,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = {
                                onMakeAction(HelpCenterAction.ValidateName)
                                generalErrorValue.value = nameTextStateErrorValue.value.first
                                if (!nameTextStateErrorValue.value.first) {
                                    // Focus moves on only when the error flag read right after
                                    // onMakeAction returns is false. The ValidateName handling
                                    // must therefore update nameTextStateErrorValue before
                                    // returning for this check to see its result.
                                    // generalErrorValue is set to mirror that same flag.
                                    focusManager.moveFocus(FocusDirection.Next)
                                }
                            },
                        ),
                        singleLine = true,
                    )
                    // The helper receives the state holder itself rather than its current value,
                    // so it follows later changes to the pair.
                    ErrorValidationText(errorState = nameTextStateErrorValue)
                    Spacer(modifier = Modifier.padding(appTheme.dimensions.normalSpace))

                    // District and community pickers are hidden for local registration and for the Brisavan flavor
                    if (!isLocalRegistration && FlavorParams.APP_ID != ApplicationID.Brisavan.appID) {
                        // Both conditions must hold. When isLocalRegistration is false but the app
                        // ID equals Brisavan's, the pickers are skipped, yet the phone field below
                        // still uses the country picker, because that choice depends on
                        // isLocalRegistration alone. Choosing a district first calls
                        // getCommunities with the new index and name, then stores the index, then
                        // runs onValidateDistrict, so validation sees the new selection.
                        DefaultDropdownMenu(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = appTheme.dimensions.normalSpace,
                                    end = appTheme.dimensions.normalSpace
                                ),
                            label = stringResource(R.string.register_district),
                            options = districtsList.value.map { district -> district.name },
                            selectedOption = selectedDistrictIndex.intValue,
                            isError = districtTextStateError.value.first,
                            onOptionChanged = { index, name ->
                                getCommunities(index, name)
                                selectedDistrictIndex.intValue = index
                                onValidateDistrict()
                            },
                        )
                        ErrorValidationText(errorState = districtTextStateError)
                        Spacer(modifier = Modifier.padding(appTheme.dimensions.normalSpace))

                        // communitiesList can hold null, and null becomes an empty option list.
                        // The selection callback ignores the option name, stores only the index
                        // and then runs onValidateCommunity.
                        DefaultDropdownMenu(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = appTheme.dimensions.normalSpace,
                                    end = appTheme.dimensions.normalSpace
                                ),
                            label = stringResource(R.string.register_community),
                            options = communitiesList.value?.map { community -> community.name } ?: listOf(),
                            selectedOption = selectedCommunityIndex.intValue,
                            isError = communityTextStateError.value.first,
                            onOptionChanged = { index, _ ->
                                selectedCommunityIndex.intValue = index
                                onValidateCommunity()
                            },
                        )
                        // The community error has its own message state, separate from the
                        // district error above.
                        ErrorValidationText(errorState = communityTextStateError)
                        Spacer(modifier = Modifier.padding(appTheme.dimensions.normalSpace))
                    }

                    SolidOutlinedTextField(
                        text = unitTextStateValue.value,
                        onValueChange = {
                            unitTextStateValue.value = it
                            if (it.isNotEmpty()) {
                                generalErrorValue.value = false
                                unitTextStateErrorValue.value = Pair(false, "")
                                // Unlike the other fields, the unit field runs ValidateUnit on
                                // every non-empty change, right after clearing its error. That
                                // validation may set the flag again straight away, so the cleared
                                // state lasts only while the value passes.
                                onMakeAction(HelpCenterAction.ValidateUnit)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = appTheme.dimensions.normalSpace,
                                end = appTheme.dimensions.normalSpace
                            ),
                        label = stringResource(id = R.string.register_unit),
                        placeholder = stringResource(id = R.string.register_unit),
                        isError = unitTextStateErrorValue.value.first,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = {
                                onMakeAction(HelpCenterAction.ValidateUnit)
                                generalErrorValue.value = unitTextStateErrorValue.value.first
                                if (!unitTextStateErrorValue.value.first) {
                                    // Same Next rule as the name field: validate, mirror the flag
                                    // into generalErrorValue, and advance focus only when
                                    // ValidateUnit has left no error.
                                    focusManager.moveFocus(FocusDirection.Next)
                                }
                            },
                        ),
                        singleLine = true,
                    )
                    ErrorValidationText(errorState = unitTextStateErrorValue)
                    Spacer(modifier = Modifier.padding(appTheme.dimensions.normalSpace))

                    // Local registration gets a plain phone field with no country code, while the
                    // other mode uses the country picker, which also reports a dialing code. Both
                    // variants share phoneTextStateValue and phoneTextStateErrorValue, so the
                    // typed number and its error carry across whichever variant is shown.
                    if (isLocalRegistration) {
                        SolidOutlinedTextField(
                            text = phoneTextStateValue.value,
                            onValueChange = {
                                phoneTextStateValue.value = it
                                if (it.isNotEmpty()) {
                                    // Editing the phone number clears its error and the general
                                    // error only for non-empty input, the same as the name field.
                                    generalErrorValue.value = false
                                    phoneTextStateErrorValue.value = Pair(false, "")
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = appTheme.dimensions.normalSpace,
                                    end = appTheme.dimensions.normalSpace
                                ),
                            label = stringResource(id = R.string.register_owner_phone_placeholder),
                            placeholder = stringResource(id = R.string.register_owner_phone_placeholder),
                            isError = phoneTextStateErrorValue.value.first,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Phone,
                                imeAction = ImeAction.Next
                            ),
                            keyboardActions = KeyboardActions(
                                onNext = {
                                    onMakeAction(HelpCenterAction.ValidatePhone)
                                    generalErrorValue.value = phoneTextStateErrorValue.value.first
                                    if (!phoneTextStateErrorValue.value.first) {
                                        // Focus advances only when ValidatePhone leaves
                                        // phoneTextStateErrorValue.first false at the moment it is
                                        // read here.
                                        focusManager.moveFocus(FocusDirection.Next)
                                    }
                                },
                            ),
                            singleLine = true,
                        )
                    } else {
                        // onCodeChanged writes countryCodeTextStateValue only when the picker
                        // reports a new code, so until then the holder keeps whatever value the
                        // caller gave it.
                        CountryPickerOutlinedTextField(
                            text = phoneTextStateValue.value,
                            onValueChange = {
                                phoneTextStateValue.value = it
                                if (it.isNotEmpty()) {
                                    generalErrorValue.value = false
                                    phoneTextStateErrorValue.value = Pair(false, "")
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = appTheme.dimensions.normalSpace,
                                    end = appTheme.dimensions.normalSpace
                                ),
                            label = stringResource(id = R.string.register_owner_phone_placeholder),
                            placeholder = stringResource(id = R.string.register_owner_phone_placeholder),
                            isError = phoneTextStateErrorValue.value.first,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Phone,
                                imeAction = ImeAction.Next
                            ),
                            keyboardActions = KeyboardActions(
                                onNext = {
                                    onMakeAction(HelpCenterAction.ValidatePhone)
                                    generalErrorValue.value = phoneTextStateErrorValue.value.first
                                    if (!phoneTextStateErrorValue.value.first) {
                                        // Same Next rule as the local phone field; both variants
                                        // send ValidatePhone and check the same shared error flag.
                                        focusManager.moveFocus(FocusDirection.Next)
                                    }
                                },
                            ),
                            singleLine = true,
                            onCodeChanged = {
                                countryCodeTextStateValue.value = it
                            }
                        )
                    }
                    // A single error text sits after the if/else and serves whichever phone
                    // variant was composed.
                    ErrorValidationText(errorState = phoneTextStateErrorValue)
                    Spacer(modifier = Modifier.padding(appTheme.dimensions.normalSpace))

                    // KeyboardType.Email only chooses the keyboard layout; the address format is
                    // checked only when ValidateEmail runs.
                    SolidOutlinedTextField(
                        text = emailTextStateValue.value,
                        onValueChange = {
                            emailTextStateValue.value = it
                            if (it.isNotEmpty()) {
                                generalErrorValue.value = false
                                emailTextStateErrorValue.value = Pair(false, "")
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = appTheme.dimensions.normalSpace,
                                end = appTheme.dimensions.normalSpace
                            ),
                        label = stringResource(id = R.string.register_owner_email_placeholder),
                        placeholder = stringResource(id = R.string.register_owner_email_placeholder),
                        isError = emailTextStateErrorValue.value.first,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = {
                                onMakeAction(HelpCenterAction.ValidateEmail)
                                generalErrorValue.value = emailTextStateErrorValue.value.first
                                if (!emailTextStateErrorValue.value.first) {
                                    // Email is the last field in the Next chain; the description
                                    // below sets no ImeAction, so the keyboard action there does
                                    // not move focus.
                                    focusManager.moveFocus(FocusDirection.Next)
                                }
                            },
                        ),
                        singleLine = true,
                    )
                    ErrorValidationText(errorState = emailTextStateErrorValue)
                    Spacer(modifier = Modifier.padding(appTheme.dimensions.normalSpace))

                    // The description has no error state and no validation, and editing it never
                    // clears generalErrorValue. Its height is one sixth of appTheme.screenHeight,
                    // so a 720.dp screen height gives a 120.dp box. singleLine false lets the text
                    // wrap inside that box.
                    SolidOutlinedTextField(
                        text = descriptionTextStateValue.value,
                        onValueChange = {
                            descriptionTextStateValue.value = it
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(appTheme.screenHeight / 6)
                            .padding(
                                start = appTheme.dimensions.normalSpace,
                                end = appTheme.dimensions.normalSpace
                            ),
                        label = stringResource(id = R.string.contact_us_description),
                        placeholder = stringResource(id = R.string.services_delivery_details_extra_details),
                        keyboardOptions = KeyboardOptions(),
                        keyboardActions = KeyboardActions(),
                        singleLine = false,
                    )
                    // The trailing spacer leaves room under the description before the end of the
                    // scrollable area.
                    Spacer(modifier = Modifier.padding(appTheme.dimensions.normalSpace))
                }
            }
        }

        // The button column sits outside the LazyColumn, so scrolling the form never moves it off
        // screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = appTheme.dimensions.normalSpace,
                    end = appTheme.dimensions.normalSpace
                ),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.padding(appTheme.dimensions.normalSpace))
            // Focus is cleared and the keyboard hidden before Submit is sent. None of the
            // per-field validations run here, so the Submit handling receives the current state
            // whether or not Next was ever pressed on each field.
            SolidActionOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(id = R.string.submit_send),
                onAction = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    onMakeAction(HelpCenterAction.Submit)
                }
            )
            // The bottom spacer keeps the button off the lower edge of the screen by the same gap
            // used between fields.
            Spacer(modifier = Modifier.padding(appTheme.dimensions.normalSpace))
        }
    }
}
