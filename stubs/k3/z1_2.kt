// Stand-in for Compose UI: shortened name of a composition's coroutine scope.
package k3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

open class z1_2(override val coroutineContext: CoroutineContext) : CoroutineScope
