// Stand-in for Compose UI: alignments (named only; nothing is measured).
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        @JvmField
        val TopStart: Alignment = BiasAlignment("TopStart")

        @JvmField
        val Top: Vertical = BiasAlignment.Vertical("Top")

        @JvmField
        val Start: Horizontal = BiasAlignment.Horizontal("Start")

        @JvmField
        val CenterHorizontally: Horizontal = BiasAlignment.Horizontal("CenterHorizontally")
    }
}

/**
 * Holds only a name. Compose's BiasAlignment holds bias floats and computes offsets from them.
 */
class BiasAlignment(private val name: String) : Alignment {
    override fun toString() = name

    class Horizontal(private val name: String) : Alignment.Horizontal {
        override fun toString() = name
    }

    class Vertical(private val name: String) : Alignment.Vertical {
        override fun toString() = name
    }
}
