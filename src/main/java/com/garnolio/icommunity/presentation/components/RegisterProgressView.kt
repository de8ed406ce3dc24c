/*
 * Renders the registration progress as a RegisterProgress container of StepDot nodes, also tagged
 * with a step/total text.
 */
@file:JvmName("RegisterProgressViewComposables")

package com.garnolio.icommunity.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Number of steps of the registration flow. */
const val REGISTER_STEPS = 3

/** The registration steps as a row of dots, the first `step` of them filled. */
@Composable
fun RegisterProgressView(modifier: Modifier = Modifier, step: Int) {
    val composer = currentComposer
    composer.container("RegisterProgress", {
        // Dot i is done when i <= step, so step 2 gives done, done, not done, and step 0 fills
        // none.
        for (i in 1..REGISTER_STEPS) composer.emit("StepDot", "done", i <= step)
    }, "step", "$step/$REGISTER_STEPS", "modifier", modifier)
}
