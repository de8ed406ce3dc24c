// Stand-in for Compose UI: alignments (named only; nothing is measured).
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val Start: Horizontal = l2.b_2.a_2.m
        val Top: Vertical = l2.b_2.a_2.j
    }
}
