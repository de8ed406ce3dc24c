// Stand-in for Compose runtime: flows and live values read as State (read at each access; nothing is scheduled).
@file:JvmName("CollectKt")
package androidx.compose.runtime

import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
fun <T> collectAsState(source: Any?): State<T> = when (source) {
    is State<*> -> source as State<T>
    is StateFlow<*> -> object : State<T> {
        override val value: T get() = source.value as T
    }
    else -> mutableStateOf(source as T)
}
