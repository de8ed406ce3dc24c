// Stand-in for Compose UI: a modifier chain kept as a list of elements (padding, size, clicks, ...).
package androidx.compose.ui

interface Modifier {
    /** The elements of this chain, outermost first. */
    val elements: List<Element> get() = if (this is Element) listOf(this) else emptyList()

    infix fun then(other: Modifier): Modifier = when {
        other is Companion -> this
        this is Companion -> other
        else -> CombinedModifier(elements + other.elements)
    }

    interface Element : Modifier

    /** The empty modifier. */
    companion object : Modifier {
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(override val elements: List<Modifier.Element>) : Modifier {
    override fun toString() = elements.joinToString(".", "Modifier.")
}

/** One named element, e.g. padding(16.0) or clickable. */
open class ModifierElement(val name: String, val value: Any?) : Modifier.Element {
    override fun toString() = if (value == null) name else "$name($value)"
}

/** Appends a named element. */
fun Modifier.element(name: String, value: Any?): Modifier = then(ModifierElement(name, value))

/** The first element called name in this chain, if any. */
fun Modifier.find(name: String): ModifierElement? = elements.filterIsInstance<ModifierElement>().firstOrNull { it.name == name }
