// Stand-in for Compose UI: resources read through the composition's context.
package androidx.compose.ui.res

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

fun stringResource(id: Int): String = (Composer.current().consume(LocalContext) as Context).getString(id)

fun stringResource(id: Int, vararg formatArgs: Any): String =
    (Composer.current().consume(LocalContext) as Context).getString(id, *formatArgs)
