// Stand-in for Compose UI: LocalLayoutDirection, left to right unless provided.
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose's LocalLayoutDirection throws when not provided instead.
 */
val LocalLayoutDirection: ProvidableCompositionLocal<LayoutDirection> = ProvidableCompositionLocal { LayoutDirection.Ltr }
