// Stand-in for Compose runtime: observable state holders (plain values; nothing is scheduled on writes).
package androidx.compose.runtime

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

interface IntState : State<Int> {
    val intValue: Int
    override val value: Int get() = intValue
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(v) { intValue = v }
}

fun interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

open class ParcelableSnapshotMutableState<T>(initial: T, private val policy: SnapshotMutationPolicy<T>) : MutableState<T> {
    override var value: T = initial
        set(v) {
            // An accepted write is only stored. Compose would record it in the current snapshot
            // and notify its readers.
            if (!policy.equivalent(field, v)) field = v
        }

    override fun toString() = "MutableState(value=$value)"
}

open class ParcelableSnapshotMutableIntState(initial: Int) : MutableIntState {
    override var intValue: Int = initial

    override fun toString() = "MutableIntState(value=$intValue)"
}
