/*
 * Adapts a compiled call to RoundedDashedContainer, resolving defaults from the mask and wrapping
 * the Java content function as the Kotlin lambda it takes.
 */
package com.garnolio.icommunity.presentation.components.card;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** Compiled form of RoundedDashedContainer; a set bit of dflt selects that parameter's default. */
public final class RoundedDashedContainerKt {
    private RoundedDashedContainerKt() {
    }

    public static void a(Modifier modifier, long backgroundColor, float cornerRadius, long dashColor, float strokeWidth,
            Function3<? super ColumnScope, ? super Composer, ? super Integer, ?> content, Composer composer, int changed, int dflt) {
        // Bits 0x1 to 0x10 cover, in order, modifier, background, radius 12, dash colour and
        // stroke 1. Content has no default.
        CardComposables.RoundedDashedContainer(
                (dflt & 0x1) != 0 ? Modifier.Companion : modifier,
                (dflt & 0x2) != 0 ? colors.AppColors.fieldBackground : backgroundColor,
                (dflt & 0x4) != 0 ? 12f : cornerRadius,
                (dflt & 0x8) != 0 ? colors.AppColors.textHint : dashColor,
                (dflt & 0x10) != 0 ? 1f : strokeWidth,
                scope -> {
                    // The outer composer and a changed mask of 0 are passed to content.
                    content.invoke(scope, composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
