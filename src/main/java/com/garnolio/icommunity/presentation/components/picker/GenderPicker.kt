/*
 * Renders GENDERS as radio-button nodes in a Row and reports a pick by its value string, not its
 * label text.
 */
@file:JvmName("GenderPickerComposables")

package com.garnolio.icommunity.presentation.components.picker

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garnolio.marakez.R

/** The gender values the picker hands back, with their labels. */
val GENDERS = listOf("male" to R.string.gender_male, "female" to R.string.gender_female)

/** A row of radio buttons, one per gender; picking one calls onGenderSelected with its value. */
@Composable
fun GenderPicker(modifier: Modifier = Modifier, selectedGender: String, onGenderSelected: (String) -> Unit) {
    Row(modifier) {
        // Buttons follow the order of GENDERS. A selectedGender equal to neither value, such as an
        // empty string, leaves both unselected.
        for ((value, label) in GENDERS) {
            // Each click lambda captures its own value.
            currentComposer.emit(
                "RadioButton", "text", stringResource(label), "selected", value == selectedGender,
                "onClick", { onGenderSelected(value) },
            )
        }
    }
}
