package com.garnolio.icommunity.presentation.components.text;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.a_2;

import kotlin.Pair;

/** Compiled form of ErrorValidationText. */
public final class ErrorValidationTextKt {
    private ErrorValidationTextKt() {
    }

    public static void a(MutableState<Pair<Boolean, String>> errorState, a_2 composer, int changed) {
        TextComposables.ErrorValidationText(errorState);
    }
}
