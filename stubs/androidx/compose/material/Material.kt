// Stand-in for Compose Material: texts, buttons, dialogs, surfaces and the theme record nodes in the Composer's tree.
package androidx.compose.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

private fun label(color: Color) = if (color == Color.Unspecified) null else color

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit? = null,
    fontWeight: Any? = null,
    textAlign: Any? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: Any? = null,
) {
    // fontSize, textAlign and style are dropped, while Compose applies them to the drawn text.
    Composer.current().emit(
        "Text", "text", text, "color", label(color), "fontWeight", fontWeight,
        "maxLines", maxLines.takeIf { it != Int.MAX_VALUE }, "modifier", modifier,
    )
}

private fun button(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: RowScope.() -> Unit) {
    Composer.current().container(kind, { RowScopeInstance.INSTANCE.content() }, "onClick", onClick.takeIf { enabled }, "modifier", modifier)
}

fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    button("Button", onClick, modifier, enabled, content)

fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: RowScope.() -> Unit) =
    button("TextButton", onClick, modifier, enabled, content)

fun OutlinedButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: RowScope.() -> Unit) =
    button("OutlinedButton", onClick, modifier, enabled, content)

/** The dialog's node holds its parts; onDismissRequest is what a tap outside or back would call. */
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null,
) {
    Composer.current().container("AlertDialog", {
        title?.invoke()
        text?.invoke()
        confirmButton()
        dismissButton?.invoke()
    }, "onDismissRequest", onDismissRequest, "modifier", modifier)
}

fun Surface(modifier: Modifier, color: Color, content: () -> Unit) {
    Composer.current().container("Surface", content, "color", label(color), "modifier", modifier)
}

fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    // color is ignored and not recorded.
    Composer.current().emit("ProgressIndicator", "modifier", modifier)
}

/** Material colours: a() is the background. */
open class Colors(primary: Color, private val background: Color, val error: Color) {
    fun a(): Color = background
}

object ColorsKt {
    /** LocalColors. */
    @JvmField
    val a = ProvidableCompositionLocal<Colors> { t1.i_2() }
}

fun MaterialTheme(colors: Colors? = null, content: () -> Unit) {
    val composer = Composer.current()
    // These colours stay provided for the whole Composer and every later pass, while Compose's
    // MaterialTheme provides them only to content.
    if (colors != null) composer.provide(ColorsKt.a, colors)
    content()
}
