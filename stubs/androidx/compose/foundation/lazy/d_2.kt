// Stand-in for Compose foundation: shortened name of LazyListScope; b is item() in compiled form.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer

interface d_2 : LazyListScope {
    fun b(key: Any?, contentType: Any?, content: (LazyItemScope, Composer, Int) -> Any?)
}
