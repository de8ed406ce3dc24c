/*
 * Body1, Body3 and ErrorValidationText all draw through the private AppText and differ only in
 * font size, colour and line limit. The TextComposables JVM name is what the Java adapters call.
 */
@file:JvmName("TextComposables")

package com.garnolio.icommunity.presentation.components.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import colors.AppColors

/** Body text in the larger body size. */
@Composable
fun Body1(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    color: Long = AppColors.textPrimary,
    fontWeight: FontWeight? = null,
    textAlign: Int = TEXT_ALIGN_START,
) = AppText(modifier, text, maxLines, color, BODY1_SIZE, fontWeight, textAlign)

/** Body text in the smaller body size. */
@Composable
fun Body3(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = Int.MAX_VALUE,
    color: Long = AppColors.textPrimary,
    fontWeight: FontWeight? = null,
    textAlign: Int = TEXT_ALIGN_START,
) = AppText(modifier, text, maxLines, color, BODY3_SIZE, fontWeight, textAlign)

/** The message of an error pair, shown while its flag is set. */
@Composable
fun ErrorValidationText(errorState: MutableState<Pair<Boolean, String>>) {
    val (isError, message) = errorState.value
    // An empty message draws nothing even with the flag set. A pair (true, "Required") draws the
    // message in AppColors.error, at most two lines, in the smaller size.
    if (isError && message.isNotEmpty()) {
        AppText(Modifier, message, 2, AppColors.error, BODY3_SIZE, null, TEXT_ALIGN_START)
    }
}

/**
 * Overload with the compiled signature; composer and changed are ignored.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ErrorValidationText(errorState: MutableState<Pair<Boolean, String>>, composer: Composer, changed: Int) =
    ErrorValidationText(errorState)

/**
 * Default alignment value for every text here, handed to AppText unchanged.
 */
const val TEXT_ALIGN_START = 5
/**
 * Sizes in sp: Body1 at 16, Body3 and error text at 12.
 */
private const val BODY1_SIZE = 16f
private const val BODY3_SIZE = 12f

/**
 * Turns the packed ARGB colour and float size into Color and sp before drawing.
 */
@Composable
private fun AppText(
    modifier: Modifier, text: String, maxLines: Int, color: Long, fontSize: Float, fontWeight: FontWeight?, textAlign: Int,
) = Text(text, modifier, Color(color), fontSize.sp, fontWeight, textAlign, maxLines)
