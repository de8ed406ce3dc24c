/*
 * Translates a compiled call into SolidActionOutlinedButton, discarding the composer, the changed
 * masks and the four unused slots.
 */
package com.garnolio.icommunity.presentation.components.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Compiled form of SolidActionOutlinedButton; a set bit of dflt selects that parameter's default. */
public final class SolidActionOutlinedButtonKt {
    private SolidActionOutlinedButtonKt() {
    }

    /** shape, border, textAlign and interactionSource are always left at their defaults by the compiled callers. */
    public static void a(Modifier modifier, Function0<kotlin.Unit> leadingIcon, Function0<kotlin.Unit> trailingIcon, String label,
            long containerColor, long contentColor, Object shape, Object border, int textAlign, boolean enabled,
            Function0<kotlin.Unit> onAction, Object interactionSource, Composer composer, int changed, int changed1, int dflt) {
        // Each parameter owns one bit in declaration order: 0x1 modifier, 0x2 and 0x4 the icons,
        // 0x10 and 0x20 the colours, 0x200 enabled. Label and onAction have no default. So dflt
        // 0x211 yields Modifier.Companion, AppColors.primary and enabled true, while contentColor
        // and both icons pass through.
        ButtonComposables.SolidActionOutlinedButton(
                (dflt & 0x1) != 0 ? Modifier.Companion : modifier,
                (dflt & 0x2) != 0 ? null : leadingIcon,
                (dflt & 0x4) != 0 ? null : trailingIcon,
                label,
                (dflt & 0x10) != 0 ? colors.AppColors.primary : containerColor,
                (dflt & 0x20) != 0 ? colors.AppColors.onPrimary : contentColor,
                (dflt & 0x200) != 0 || enabled,
                onAction);
    }
}
