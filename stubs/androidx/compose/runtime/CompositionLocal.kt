// Stand-in for Compose runtime: composition locals read through the current Composer.
package androidx.compose.runtime

open class CompositionLocal<T>(private val defaultFactory: () -> T) {
    /**
     * Runs the factory on every read here; Compose computes the default value once, lazily.
     */
    val defaultValue: T get() = defaultFactory()

    @Suppress("UNCHECKED_CAST")
    val current: T get() = Composer.current().consume(this) as T
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): Pair<CompositionLocal<T>, T> = this to value
}

fun CompositionLocalProvider(vararg values: Pair<CompositionLocal<*>, Any?>, content: () -> Unit) {
    val composer = Composer.current()
    val previous = values.map { (local, _) -> local to composer.consume(local) }
    for ((local, value) in values) composer.provide(local, value)
    try {
        content()
    } finally {
        for ((local, value) in previous) composer.provide(local, value)
    }
}
