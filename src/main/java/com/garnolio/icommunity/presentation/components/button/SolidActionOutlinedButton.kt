/*
 * Wraps an outlined button in a Surface coloured by containerColor, with the label between
 * optional leading and trailing slots. SolidActionOutlinedButtonKt forwards Java calls here.
 */
@file:JvmName("ButtonComposables")

package com.garnolio.icommunity.presentation.components.button

import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import colors.AppColors

/** Outlined button filled with the app's action colour; onAction runs on a click while enabled. */
@Composable
fun SolidActionOutlinedButton(
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    label: String,
    containerColor: Long = AppColors.primary,
    contentColor: Long = AppColors.onPrimary,
    enabled: Boolean = true,
    onAction: () -> Unit,
) {
    // Both colours arrive as packed ARGB longs and become Compose Colors here.
    Surface(modifier, Color(containerColor)) {
        // The inner button gets a bare Modifier, so the caller's modifier shapes only the Surface.
        OutlinedButton(onAction, Modifier, enabled) {
            leadingIcon?.invoke()
            Text(label, color = Color(contentColor))
            trailingIcon?.invoke()
        }
    }
}
