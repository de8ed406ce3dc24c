// Stand-in for Compose UI: the platform composition locals (focus manager, keyboard, context).
@file:JvmName("CompositionLocalsKt")
package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal

/** LocalFocusManager. */
@JvmField
val g = ProvidableCompositionLocal<q2.f_2> { error("No focus manager outside a composition") }

/** LocalSoftwareKeyboardController. */
@JvmField
val n = ProvidableCompositionLocal<SoftwareKeyboardController?> { null }

val LocalFocusManager: ProvidableCompositionLocal<q2.f_2> get() = g

val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> get() = n
