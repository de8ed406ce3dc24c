/*
 * Adapts a compiled call to SolidPasswordOutlinedTextField. dflt bits follow parameter order from
 * 0x1 for text, so passwordVisible at 0x4 shifts every later bit one place above the plain
 * field's.
 */
package com.garnolio.icommunity.presentation.components.textfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Compiled form of SolidPasswordOutlinedTextField; a set bit of dflt selects that parameter's default. */
public final class SolidPasswordOutlinedTextFieldKt {
    private SolidPasswordOutlinedTextFieldKt() {
    }

    public static void a(String text, Function1<? super String, kotlin.Unit> onValueChange, MutableState<Boolean> passwordVisible,
            Modifier modifier, boolean enabled, boolean readOnly, Function0<kotlin.Unit> trailingIcon, String label,
            String placeholder, boolean showVisibilityToggle, boolean isError, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, TextFieldColors colors, Composer composer,
            int changed, int changed1, int dflt) {
        // Unlike the plain field, singleLine defaults to true. With 0x2000 and 0x4000 both set,
        // single is true and maxLines becomes 1. With only 0x4000 set and singleLine false,
        // maxLines becomes Integer.MAX_VALUE.
        boolean single = (dflt & 0x2000) != 0 || singleLine;
        // showVisibilityToggle (0x200) defaults to true. There is no hideText slot, because the
        // composable derives masking from passwordVisible, which, like text and onValueChange,
        // never defaults.
        TextFieldComposables.SolidPasswordOutlinedTextField(text, onValueChange, passwordVisible,
                (dflt & 0x8) != 0 ? Modifier.Companion : modifier,
                (dflt & 0x10) != 0 || enabled,
                (dflt & 0x20) == 0 && readOnly,
                (dflt & 0x40) != 0 ? null : trailingIcon,
                (dflt & 0x80) != 0 ? "" : label,
                (dflt & 0x100) != 0 ? "" : placeholder,
                (dflt & 0x200) != 0 || showVisibilityToggle,
                (dflt & 0x400) == 0 && isError,
                (dflt & 0x800) != 0 ? new KeyboardOptions() : keyboardOptions,
                (dflt & 0x1000) != 0 ? new KeyboardActions() : keyboardActions,
                single,
                (dflt & 0x4000) != 0 ? (single ? 1 : Integer.MAX_VALUE) : maxLines,
                (dflt & 0x8000) != 0 ? 1 : minLines,
                (dflt & 0x10000) != 0 ? null : colors);
    }
}
