/*
 * Java entry point that adapts the compiled calling convention to GenderPicker.
 */
package com.garnolio.icommunity.presentation.components.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Compiled form of GenderPicker; a set bit of dflt selects that parameter's default. */
public final class GenderPickerKt {
    private GenderPickerKt() {
    }

    public static void b(Modifier modifier, String selectedGender, Function1<? super String, kotlin.Unit> onGenderSelected,
            Composer composer, int changed, int dflt) {
        // composer and changed are dropped. Only bit 1 of dflt has a default, Modifier.Companion,
        // so the gender and callback always pass through.
        GenderPickerComposables.GenderPicker((dflt & 1) != 0 ? Modifier.Companion : modifier, selectedGender, onGenderSelected);
    }
}
