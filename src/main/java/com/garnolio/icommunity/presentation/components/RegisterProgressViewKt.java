package com.garnolio.icommunity.presentation.components;

import androidx.compose.runtime.a_2;
import androidx.compose.ui.Modifier;

/** Compiled form of RegisterProgressView; a set bit of dflt selects that parameter's default. */
public final class RegisterProgressViewKt {
    private RegisterProgressViewKt() {
    }

    public static void c(Modifier modifier, int step, a_2 composer, int changed, int dflt) {
        RegisterProgressViewComposables.RegisterProgressView((dflt & 1) != 0 ? Modifier.Default : modifier, step);
    }
}
