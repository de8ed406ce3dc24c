// Stand-in for Compose Material: the snackbar host and the floating action button record their nodes.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier) {
    Composer.current().emit("SnackbarHost", "text", hostState.currentMessage, "modifier", modifier)
}

fun FloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: () -> Unit) {
    Composer.current().container("FloatingActionButton", content, "onClick", onClick, "modifier", modifier)
}
