// Stand-in for Compose foundation: lazy lists compose every item at once (nothing is measured or scrolled).
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
}

private object ItemScope : LazyItemScope

/** Collects the items a list declares, then composes them in order, each in its own group. */
internal class LazyListContent(private val composer: Composer) : d_2 {
    private val items = ArrayList<() -> Unit>()

    /**
     * Keys are ignored, here and in b, so repeated keys pass, while Compose's lazy lists throw on
     * a repeated key.
     */
    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        items += { ItemScope.content() }
    }

    override fun b(key: Any?, contentType: Any?, content: (LazyItemScope, Composer, Int) -> Any?) {
        items += { content(ItemScope, composer, 0) }
    }

    fun composeItems() {
        items.forEachIndexed { index, item ->
            composer.startGroup(index)
            try {
                item()
            } finally {
                composer.endGroup()
            }
        }
    }
}

fun lazyList(kind: String, modifier: Modifier, content: LazyListScope.() -> Unit) {
    val composer = Composer.current()
    composer.container(kind, { LazyListContent(composer).apply(content).composeItems() }, "modifier", modifier)
}

fun LazyColumn(modifier: Modifier, content: LazyListScope.() -> Unit) = lazyList("LazyColumn", modifier, content)
