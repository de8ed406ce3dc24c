// Stand-in for Compose Material: Scaffold records its content, floating action button and snackbar host; its state holds the snackbar host state.
package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SnackbarHostState

class ScaffoldState(val snackbarHostState: SnackbarHostState = SnackbarHostState())

object ScaffoldKt {
    /** rememberScaffoldState. */
    @JvmStatic
    fun f(composer: Composer): ScaffoldState = composer.cache(false) { ScaffoldState() }

    /** Scaffold in compiled form; slots given as null are left out and the body gets no padding. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        modifier: Modifier?, scaffoldState: ScaffoldState,
        topBar: Function2<Composer, Int, Any?>?, bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Function3<SnackbarHostState, Composer, Int, Any?>?, floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Any?,
        drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long,
        backgroundColor: Long, contentColor: Long,
        content: Function3<PaddingValues, Composer, Int, Any?>,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        composer.container("Scaffold", {
            topBar?.invoke(composer, 0)
            // The body always gets an empty PaddingValues, while Compose passes padding that keeps
            // it clear of the top and bottom bars.
            content.invoke(PaddingValues(), composer, 0)
            bottomBar?.invoke(composer, 0)
            floatingActionButton?.invoke(composer, 0)
            snackbarHost?.invoke(scaffoldState.snackbarHostState, composer, 0)
        }, "modifier", modifier ?: Modifier)
    }
}
