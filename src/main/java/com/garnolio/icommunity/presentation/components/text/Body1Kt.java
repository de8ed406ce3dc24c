/*
 * Adapts a compiled Body1 call, dropping composer, changed and the four unused slots, and
 * resolving the rest from the default mask.
 */
package com.garnolio.icommunity.presentation.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/** Compiled form of Body1; a set bit of dflt selects that parameter's default. */
public final class Body1Kt {
    private Body1Kt() {
    }

    /** overflow, minLines, style and lineHeight are always left at their defaults by the compiled callers. */
    public static void a(Modifier modifier, String text, int maxLines, int overflow, int minLines, long color, Object style,
            Object lineHeight, FontWeight fontWeight, int textAlign, Composer composer, int changed, int dflt) {
        // Bits follow parameter order: 4 maxLines, 32 color, 256 fontWeight, 512 textAlign. dflt
        // 36 gives unlimited lines and AppColors.textPrimary. Text has no default.
        TextComposables.Body1(
                (dflt & 1) != 0 ? Modifier.Companion : modifier,
                text,
                (dflt & 4) != 0 ? Integer.MAX_VALUE : maxLines,
                (dflt & 32) != 0 ? colors.AppColors.textPrimary : color,
                (dflt & 256) != 0 ? null : fontWeight,
                (dflt & 512) != 0 ? TextComposables.TEXT_ALIGN_START : textAlign);
    }
}
