/*
 * Java entry point that maps the compiled calling convention onto RegisterProgressView.
 */
package com.garnolio.icommunity.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compiled form of RegisterProgressView; a set bit of dflt selects that parameter's default. */
public final class RegisterProgressViewKt {
    private RegisterProgressViewKt() {
    }

    public static void c(Modifier modifier, int step, Composer composer, int changed, int dflt) {
        // composer and changed are ignored. Bit 1 of dflt swaps in Modifier.Companion, and step
        // passes through.
        RegisterProgressViewComposables.RegisterProgressView((dflt & 1) != 0 ? Modifier.Companion : modifier, step);
    }
}
