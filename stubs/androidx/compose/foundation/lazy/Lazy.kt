// Stand-in for androidx.compose.foundation.lazy: every item is composed (no virtualisation), in order,
// each under its key.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node

/**
 * In this stub fillParentMaxWidth hands back the modifier unchanged, while in Compose it sizes the
 * item to a fraction of the list's width.
 */
interface LazyItemScope {
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = this
}

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: @Composable LazyItemScope.(Int) -> Unit)
    // The compiled form's static item(scope, content).
    companion object { fun c(scope: LazyListScope, content: Any) = scope.item { androidx.compose.ui.node.Slot(content, this) } }
}

inline fun <T> LazyListScope.items(items: List<T>, noinline key: ((T) -> Any)? = null, crossinline itemContent: @Composable LazyItemScope.(T) -> Unit) =
    items(items.size, if (key != null) { index: Int -> key(items[index]) } else null) { itemContent(items[it]) }

inline fun <T> LazyListScope.itemsIndexed(items: List<T>, noinline key: ((Int, T) -> Any)? = null, crossinline itemContent: @Composable LazyItemScope.(Int, T) -> Unit) =
    items(items.size, if (key != null) { index: Int -> key(index, items[index]) } else null) { itemContent(it, items[it]) }

private object ItemScope : LazyItemScope

private class ListContent : LazyListScope {
    val entries = mutableListOf<Pair<Any?, @Composable () -> Unit>>()
    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        entries += key to { ItemScope.content() }
    }
    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) entries += key?.invoke(i) to { ItemScope.itemContent(i) }
    }
}

/**
 * This state holds no scroll position and the lists never read it, unlike Compose, where it tracks
 * and drives scrolling.
 */
class LazyListState
@Composable
fun rememberLazyListState(): LazyListState = androidx.compose.runtime.remember { LazyListState() }

/** Composes the entries of a lazy DSL block, each keyed by its own key or its position. */
@Composable
internal fun LazyEntries(kind: String, modifier: Modifier, entries: List<Pair<Any?, @Composable () -> Unit>>) {
    Node(kind, modifier) {
        entries.forEachIndexed { index, (itemKey, content) -> key(itemKey ?: index) { content() } }
    }
}

@Composable
fun LazyRow(modifier: Modifier = Modifier, state: LazyListState? = null, contentPadding: PaddingValues = PaddingValues(), horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, verticalAlignment: Alignment.Vertical = Alignment.Top, content: LazyListScope.() -> Unit) {
    // Every entry is composed here, in order, and padding and arrangement are dropped, while
    // Compose composes only the items in view.
    LazyEntries("LazyRow", modifier, ListContent().apply(content).entries)
}

@Composable
fun LazyColumn(modifier: Modifier = Modifier, state: LazyListState? = null, contentPadding: PaddingValues = PaddingValues(), verticalArrangement: Arrangement.Vertical = Arrangement.Top, horizontalAlignment: Alignment.Horizontal = Alignment.Start, content: LazyListScope.() -> Unit) {
    LazyEntries("LazyColumn", modifier, ListContent().apply(content).entries)
}
