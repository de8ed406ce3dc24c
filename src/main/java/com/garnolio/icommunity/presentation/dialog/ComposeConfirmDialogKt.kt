/*
 * Shows a Material alert dialog with an optional icon drawn before the title, an optional message
 * body, and confirm and cancel text buttons. A confirm tap goes to onConfirm, a cancel tap to
 * onCancel, and a dismissal from outside the buttons goes to onDismissRequest.
 */
package com.garnolio.icommunity.presentation.dialog

import androidx.compose.foundation.Image
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** A yes/no confirmation dialog. */
object ComposeConfirmDialogKt {
    /**
     * Compiled form: a set bit of [default] (16 icon, 32 and 64 the button colours, 128 the message
     * line limit) means that argument takes its default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ComposeConfirmDialog(
        title: String,
        message: String,
        confirmText: String,
        dismissText: String,
        icon: Painter?,
        confirmColor: Long,
        dismissColor: Long,
        messageMaxLines: Int,
        onDismissRequest: () -> Unit,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int
    ) {
        // With bit 16 set, any icon passed in is ignored and the title shows text only.
        val dialogIcon = if (default and 16 != 0) null else icon
        // Color.Unspecified leaves the button text at its default colour; otherwise the Long is
        // taken as an ARGB colour value.
        val confirm = if (default and 32 != 0) Color.Unspecified else Color(confirmColor)
        val dismiss = if (default and 64 != 0) Color.Unspecified else Color(dismissColor)
        // Zero or a negative limit also means no limit. For example, 0 gives Int.MAX_VALUE, while
        // 3 keeps three lines.
        val maxLines = if (default and 128 != 0 || messageMaxLines <= 0) Int.MAX_VALUE else messageMaxLines
        // An empty message passes null as text, so the dialog has no body slot at all.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            title = {
                dialogIcon?.let { Image(it, null) }
                Text(title)
            },
            text = if (message.isEmpty()) null else ({ Text(message, maxLines = maxLines) }),
            confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText, color = confirm) } },
            dismissButton = { TextButton(onClick = onCancel) { Text(dismissText, color = dismiss) } }
        )
    }
}
