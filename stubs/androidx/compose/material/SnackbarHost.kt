// Stand-in for Compose Material: the snackbar host and the floating action button record their nodes.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) {
    // Snackbars shown through hostState are never recorded.
    Composer.current().emit("SnackbarHost", "modifier", modifier)
}

fun FloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: () -> Unit) {
    Composer.current().container("FloatingActionButton", content, "onClick", onClick, "modifier", modifier)
}
