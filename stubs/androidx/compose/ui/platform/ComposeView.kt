// Stand-in for Compose UI: a view whose content is composed at once by its own Composer (nothing is drawn).
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composer

open class ComposeView(context: Context) : FrameLayout(context) {

    /** The composer holding this view's slots and recorded tree. */
    val composer = Composer().apply { provide(LocalContext, context) }

    /** Composes content (compiled form: it takes the composer and the change flags) at once. */
    fun setContent(content: Function2<Composer, Int, Unit>) {
        composer.compose { c, changed -> content(c, changed) }
    }
}
