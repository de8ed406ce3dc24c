// Stand-in for Compose foundation: shortened name of LazyListScope; b is item() in compiled form.
package androidx.compose.foundation.lazy

interface d_2 : LazyListScope {
    fun b(key: Any?, contentType: Any?, content: (h1.b_2, androidx.compose.runtime.a_2, Int) -> Any?)
}
