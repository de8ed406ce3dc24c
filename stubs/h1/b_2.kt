// Stand-in for Compose foundation: shortened name of LazyItemScope.
package h1

import androidx.compose.foundation.lazy.LazyItemScope

open class b_2 : LazyItemScope {
    companion object {
        @JvmField
        val a = b_2()
    }
}
