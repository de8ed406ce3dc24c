/*
 * Three entry points reach one emit call. DefaultDropdownMenu forwards its subset of arguments,
 * the compiled-form overload resolves its default mask and drops the slots it ignores, and the
 * main overload emits a DropdownMenu node. Mask bits follow parameter order, so 0x41 yields
 * Modifier and isError false while enabled keeps the passed value. selectedOption is an index into
 * options and is reported back with its text.
 */
@file:JvmName("AppDefaultDropdownMenuKt")

package com.garnolio.icommunity.presentation.components.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Dropdown field listing options; picking one calls onOptionChanged with its index and text. */
@Composable
fun AppDefaultDropdownMenu(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String = "",
    placeholder: String? = null,
    options: List<String>,
    selectedOption: Int,
    isError: Boolean = false,
    onOptionChanged: (Int, String) -> Unit,
) {
    // An index outside options, such as -1 or options.size, shows an empty value instead of
    // throwing. isError is passed only when true and enabled only when false, otherwise null.
    // While disabled, onSelect is null, so picks are not reported.
    currentComposer.emit(
        "DropdownMenu", "label", label, "placeholder", placeholder, "value", options.getOrNull(selectedOption) ?: "",
        "items", options, "isError", isError.takeIf { it }, "enabled", enabled.takeIf { !it },
        "onSelect", onOptionChanged.takeIf { enabled }, "modifier", modifier,
    )
}

/** Compiled form: a set bit of default selects that parameter's default; readOnly, searchable, leadingIcon, onDismiss
 *  and colors are always left at their defaults by the compiled callers. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun AppDefaultDropdownMenu(
    modifier: Modifier, enabled: Boolean, label: String, placeholder: String?, options: List<String>, selectedOption: Int,
    isError: Boolean, readOnly: Boolean, searchable: Boolean, leadingIcon: Any?, onOptionChanged: (Int, String) -> Unit,
    onDismiss: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = AppDefaultDropdownMenu(
    if (default and 0x1 != 0) Modifier else modifier,
    default and 0x2 != 0 || enabled,
    if (default and 0x4 != 0) "" else label,
    if (default and 0x8 != 0) null else placeholder,
    options,
    selectedOption,
    default and 0x40 == 0 && isError,
    onOptionChanged,
)

/** The app's dropdown with its usual defaults. */
@Composable
fun DefaultDropdownMenu(
    modifier: Modifier = Modifier,
    label: String,
    options: List<String>,
    selectedOption: Int,
    isError: Boolean = false,
    onOptionChanged: (Int, String) -> Unit,
) = AppDefaultDropdownMenu(
    modifier = modifier, label = label, options = options, selectedOption = selectedOption, isError = isError,
    onOptionChanged = onOptionChanged,
)
