/*
 * SolidOutlinedTextField turns its arguments into one OutlinedTextField container node, and the
 * password and country-code fields both delegate to it. The password field masks its text from a
 * passwordVisible state that the caller owns. The phone field keeps its picked dial-code index in
 * remembered state beside the text field. The Java adapters and the compiled-form overload resolve
 * default masks and then call these functions.
 */
@file:JvmName("TextFieldComposables")

package com.garnolio.icommunity.presentation.components.textfield

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garnolio.marakez.R

/** Outlined text field with the app's solid background; label and placeholder are plain strings. */
@Composable
fun SolidOutlinedTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    trailingIcon: (@Composable () -> Unit)? = null,
    label: String = "",
    placeholder: String = "",
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    hideText: Boolean = false,
    colors: TextFieldColors? = null,
) {
    // The composer is read once and used both for the focus check and for emitting the node.
    val composer = currentComposer
    // A disabled or read-only field is not editable, so onValueChange is passed as null and
    // focusable is left null.
    val editable = enabled && !readOnly
    // Masking repeats one character text.length times, so "abc" shows three mask characters and a
    // surrogate-pair emoji counts as two. Flags are passed only when they differ from the usual
    // state, otherwise null. A placeholder equal to the label is dropped, maxLines is dropped when
    // unbounded or singleLine, and minLines is dropped when 1. Focus is matched by label text, so
    // only a field whose label equals composer.focused is marked.
    composer.container(
        "OutlinedTextField", { trailingIcon?.invoke() },
        "value", if (hideText) "\u2022".repeat(text.length) else text,
        "label", label, "placeholder", placeholder.takeIf { it != label },
        "isError", isError.takeIf { it }, "enabled", enabled.takeIf { !it }, "readOnly", readOnly.takeIf { it },
        "focused", (composer.focused != null && composer.focused == label).takeIf { it },
        "singleLine", singleLine.takeIf { it }, "maxLines", maxLines.takeIf { it != Int.MAX_VALUE && !singleLine },
        "minLines", minLines.takeIf { it != 1 }, "colors", colors,
        "keyboardOptions", keyboardOptions, "keyboardActions", keyboardActions,
        "onValueChange", onValueChange.takeIf { editable }, "focusable", editable.takeIf { it },
        "modifier", modifier,
    )
}

/** Password field whose text shows only while passwordVisible is true; the trailing icon toggles it. */
@Composable
fun SolidPasswordOutlinedTextField(
    text: String,
    onValueChange: (String) -> Unit,
    passwordVisible: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    trailingIcon: (@Composable () -> Unit)? = null,
    label: String = "",
    placeholder: String = "",
    showVisibilityToggle: Boolean = true,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = true,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    colors: TextFieldColors? = null,
) {
    // While the toggle is shown, the caller's trailingIcon is discarded in its favour.
    val toggle: (@Composable () -> Unit)? = if (showVisibilityToggle) {
        {
            // The caller owns passwordVisible. Flipping it recomposes wherever it is read, here
            // and in the hideText argument below.
            IconButton({ passwordVisible.value = !passwordVisible.value }) {
                // The label names the action: hide while visible, show while masked.
                Text(stringResource(if (passwordVisible.value) R.string.password_hide else R.string.password_show))
            }
        }
    } else {
        // Without the toggle, visibility changes only when the caller writes passwordVisible.
        trailingIcon
    }
    // hideText is the inverse of passwordVisible. Everything else passes through unchanged,
    // including this field's default singleLine true.
    SolidOutlinedTextField(
        text, onValueChange, modifier, enabled, readOnly, toggle, label, placeholder, isError, keyboardOptions,
        keyboardActions, singleLine, maxLines, minLines, !passwordVisible.value, colors,
    )
}

/** Dial codes offered by the country picker, the first one preselected. */
val COUNTRY_DIAL_CODES = listOf("+20", "+966", "+971", "+965", "+974", "+973", "+968", "+962", "+1", "+44")

/** Phone field with a country dial-code picker in front; picking a code calls onCodeChanged with it. */
@Composable
fun CountryPickerOutlinedTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    trailingIcon: (@Composable () -> Unit)? = null,
    label: String = "",
    placeholder: String = "",
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    hideText: Boolean = false,
    colors: TextFieldColors? = null,
    pickerEnabled: Boolean = true,
    onCodeChanged: (String) -> Unit = {},
) {
    val composer = currentComposer
    // The picked index lives in remembered state and starts at 0, so +20 is shown. onCodeChanged
    // is not called for that initial code, only on a pick.
    val selected = remember { mutableIntStateOf(0) }
    // The caller's modifier goes on the Row; the inner text field gets a bare Modifier.
    Row(modifier) {
        // The picker label is the field label plus " code", for example "Mobile code". onSelect is
        // null unless pickerEnabled, enabled and not readOnly all hold.
        composer.emit(
            "DropdownMenu", "label", "$label code", "value", COUNTRY_DIAL_CODES[selected.intValue],
            "items", COUNTRY_DIAL_CODES,
            "onSelect", { index: Int, code: String ->
                selected.intValue = index
                // Picking index 2 stores 2 and reports "+971".
                onCodeChanged(code)
            }.takeIf { pickerEnabled && enabled && !readOnly },
        )
        // The dial code never enters text; it reaches the caller only through onCodeChanged.
        SolidOutlinedTextField(
            text, onValueChange, Modifier, enabled, readOnly, trailingIcon, label, placeholder, isError, keyboardOptions,
            keyboardActions, singleLine, maxLines, minLines, hideText, colors,
        )
    }
}

/** Compiled form: a set bit of default selects that parameter's default. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CountryPickerOutlinedTextField(
    text: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
    trailingIcon: (@Composable () -> Unit)?, label: String, placeholder: String, isError: Boolean,
    keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int,
    hideText: Boolean, colors: TextFieldColors?, pickerEnabled: Boolean, onCodeChanged: (String) -> Unit,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) {
    // Bits follow parameter order from 0x1 for text. singleLine (0x800) is resolved first because
    // the default maxLines depends on it.
    val single = default and 0x800 == 0 && singleLine
    // For example, default 0x11000 with singleLine false gives maxLines Int.MAX_VALUE and
    // pickerEnabled true. Bit 0x20000 swaps onCodeChanged for a no-op.
    CountryPickerOutlinedTextField(
        text,
        onValueChange,
        if (default and 0x4 != 0) Modifier else modifier,
        default and 0x8 != 0 || enabled,
        default and 0x10 == 0 && readOnly,
        if (default and 0x20 != 0) null else trailingIcon,
        if (default and 0x40 != 0) "" else label,
        if (default and 0x80 != 0) "" else placeholder,
        default and 0x100 == 0 && isError,
        if (default and 0x200 != 0) KeyboardOptions() else keyboardOptions,
        if (default and 0x400 != 0) KeyboardActions() else keyboardActions,
        single,
        if (default and 0x1000 == 0) maxLines else if (single) 1 else Int.MAX_VALUE,
        if (default and 0x2000 != 0) 1 else minLines,
        default and 0x4000 == 0 && hideText,
        if (default and 0x8000 != 0) null else colors,
        default and 0x10000 != 0 || pickerEnabled,
        if (default and 0x20000 != 0) { _: String -> } else onCodeChanged,
    )
}
