/*
 * Java entry point for ErrorValidationText.
 */
package com.garnolio.icommunity.presentation.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Pair;

/** Compiled form of ErrorValidationText. */
public final class ErrorValidationTextKt {
    private ErrorValidationTextKt() {
    }

    public static void a(MutableState<Pair<Boolean, String>> errorState, Composer composer, int changed) {
        // composer and changed are dropped. There is no default mask, so errorState is always
        // passed through.
        TextComposables.ErrorValidationText(errorState);
    }
}
