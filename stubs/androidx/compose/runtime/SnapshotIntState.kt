// Stand-in for Compose runtime: int state factory.
@file:JvmName("SnapshotIntStateKt")
package androidx.compose.runtime

fun mutableIntStateOf(value: Int): MutableIntState = ParcelableSnapshotMutableIntState(value)
