// Stand-in for Compose runtime: observable list (a plain mutable list here).
package androidx.compose.runtime.snapshots

class SnapshotStateList<T> : MutableList<T> by ArrayList<T>() {
    override fun toString() = joinToString(", ", "[", "]")
}
