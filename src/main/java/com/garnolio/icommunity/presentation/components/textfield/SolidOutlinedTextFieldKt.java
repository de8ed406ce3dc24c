/*
 * Adapts a compiled call to SolidOutlinedTextField, resolving each defaulted parameter from dflt
 * and dropping the composer and changed masks. The bits of dflt follow parameter order, starting
 * at 0x1 for text.
 */
package com.garnolio.icommunity.presentation.components.textfield;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Compiled form of SolidOutlinedTextField; a set bit of dflt selects that parameter's default. */
public final class SolidOutlinedTextFieldKt {
    private SolidOutlinedTextFieldKt() {
    }

    public static void a(String text, Function1<? super String, kotlin.Unit> onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, Function0<kotlin.Unit> trailingIcon, String label, String placeholder, boolean isError,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            boolean hideText, TextFieldColors colors, Composer composer, int changed, int changed1, int dflt) {
        // singleLine is resolved first because the default maxLines depends on it. With singleLine
        // true and only 0x1000 set, maxLines becomes 1. With 0x800 set too, single is false and
        // maxLines becomes Integer.MAX_VALUE.
        boolean single = (dflt & 0x800) == 0 && singleLine;
        // Fallbacks are the Kotlin defaults: empty label and placeholder, enabled true, readOnly,
        // isError and hideText false, fresh keyboard options and actions, and minLines 1. text and
        // onValueChange never default.
        TextFieldComposables.SolidOutlinedTextField(text, onValueChange,
                (dflt & 0x4) != 0 ? Modifier.Companion : modifier,
                (dflt & 0x8) != 0 || enabled,
                (dflt & 0x10) == 0 && readOnly,
                (dflt & 0x20) != 0 ? null : trailingIcon,
                (dflt & 0x40) != 0 ? "" : label,
                (dflt & 0x80) != 0 ? "" : placeholder,
                (dflt & 0x100) == 0 && isError,
                (dflt & 0x200) != 0 ? new KeyboardOptions() : keyboardOptions,
                (dflt & 0x400) != 0 ? new KeyboardActions() : keyboardActions,
                single,
                (dflt & 0x1000) != 0 ? (single ? 1 : Integer.MAX_VALUE) : maxLines,
                (dflt & 0x2000) != 0 ? 1 : minLines,
                (dflt & 0x4000) == 0 && hideText,
                (dflt & 0x8000) != 0 ? null : colors);
    }
}
