// Stand-in for Compose runtime: state factories and remember (slots kept by the current Composer).
@file:JvmName("SnapshotStateKt")
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList

fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = SnapshotMutationPolicy { a, b -> a == b }

/**
 * Writes to the returned state are only stored and schedule no recomposition, unlike Compose's
 * snapshot state.
 */
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    ParcelableSnapshotMutableState(value, policy)

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> = SnapshotStateList<T>().apply { addAll(elements) }

val currentComposer: Composer get() = Composer.current()

inline fun <T> remember(crossinline calculation: () -> T): T = Composer.current().cache(false) { calculation() }
