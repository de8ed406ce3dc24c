/*
 * Emits a RoundedDashedContainer node carrying its background, corner radius, dash colour, stroke
 * width and modifier, with content laid out in a Column inside it.
 */
@file:JvmName("CardComposables")

package com.garnolio.icommunity.presentation.components.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import colors.AppColors

/** A column framed by a dashed rounded border. */
@Composable
fun RoundedDashedContainer(
    modifier: Modifier = Modifier,
    backgroundColor: Long = AppColors.fieldBackground,
    cornerRadius: Float = 12f,
    dashColor: Long = AppColors.textHint,
    strokeWidth: Float = 1f,
    content: @Composable ColumnScope.() -> Unit,
) {
    // content is invoked with the Column's receiver, so it gets that ColumnScope. Colours convert
    // from packed ARGB longs.
    currentComposer.container(
        "RoundedDashedContainer", { androidx.compose.foundation.layout.Column { content() } },
        "background", Color(backgroundColor), "cornerRadius", cornerRadius,
        "dashColor", Color(dashColor), "strokeWidth", strokeWidth, "modifier", modifier,
    )
}
