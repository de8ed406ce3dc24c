// Stand-in for Compose foundation: Column, Row and Spacer record container nodes; size and padding modifiers record named elements.
@file:JvmName("LayoutKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal
    interface Vertical

    @JvmField
    val Top: Vertical = object : Vertical {
        override fun toString() = "Top"
    }

    @JvmField
    val Start: Horizontal = object : Horizontal {
        override fun toString() = "Start"
    }
}

interface ColumnScope {
    /**
     * Fill is dropped, and the library's check that weight is above zero is absent.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = element("weight", weight)
}

interface RowScope

internal object ColumnScopeInstance : ColumnScope

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) {
    // Column and Row below ignore their arrangement and alignment; the library uses them to place
    // children.
    Composer.current().container("Column", { ColumnScopeInstance.content() }, "modifier", modifier)
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) {
    Composer.current().container("Row", { RowScopeInstance.INSTANCE.content() }, "modifier", modifier)
}

fun Spacer(modifier: Modifier) {
    Composer.current().emit("Spacer", "modifier", modifier)
}

class PaddingValues

fun Modifier.padding(all: Dp): Modifier = element("padding", all.value)

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    element("padding", "${start.value}, ${top.value}, ${end.value}, ${bottom.value}")

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = element("fillMaxWidth", fraction)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = element("fillMaxSize", fraction)

fun Modifier.height(height: Dp): Modifier = element("height", height.value)
