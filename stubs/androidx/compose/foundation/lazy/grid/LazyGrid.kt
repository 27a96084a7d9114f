// Stand-in for androidx.compose.foundation.lazy.grid: every cell is composed in order; spans are
// computed and dropped, as there is no layout.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyEntries
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class GridItemSpan(val currentLineSpan: Int)

interface LazyGridItemSpanScope {
    val maxLineSpan: Int
    val maxCurrentLineSpan: Int
}

interface LazyGridItemScope

sealed class GridCells {
    class Fixed(val count: Int) : GridCells()
    class Adaptive(val minSize: Dp) : GridCells()
}

interface LazyGridScope {
    fun item(key: Any? = null, span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null, contentType: Any? = null, content: @Composable LazyGridItemScope.() -> Unit)
    fun items(count: Int, key: ((Int) -> Any)? = null, span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)? = null, contentType: (Int) -> Any? = { null }, itemContent: @Composable LazyGridItemScope.(Int) -> Unit)
}

fun <T> LazyGridScope.items(items: List<T>, key: ((T) -> Any)? = null, span: (LazyGridItemSpanScope.(T) -> GridItemSpan)? = null, contentType: (T) -> Any? = { null }, itemContent: @Composable LazyGridItemScope.(T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }, span?.let { s -> { i: Int -> s(items[i]) } }, { contentType(items[it]) }) { itemContent(items[it]) }

private object CellScope : LazyGridItemScope

/** One line holds one cell's span: spans are computed and dropped. */
private object SpanScope : LazyGridItemSpanScope {
    /**
     * Here maxLineSpan is 1 whatever the columns, while in Compose it is the grid's column count,
     * so GridItemSpan(maxLineSpan) asks for one cell here, not a full row.
     */
    override val maxLineSpan = 1
    override val maxCurrentLineSpan = 1
}

private class GridContent : LazyGridScope {
    val entries = mutableListOf<Pair<Any?, @Composable () -> Unit>>()
    override fun item(key: Any?, span: (LazyGridItemSpanScope.() -> GridItemSpan)?, contentType: Any?, content: @Composable LazyGridItemScope.() -> Unit) {
        span?.invoke(SpanScope)
        entries += key to { CellScope.content() }
    }
    override fun items(count: Int, key: ((Int) -> Any)?, span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?, contentType: (Int) -> Any?, itemContent: @Composable LazyGridItemScope.(Int) -> Unit) {
        for (i in 0 until count) {
            span?.invoke(SpanScope, i)
            entries += key?.invoke(i) to { CellScope.itemContent(i) }
        }
    }
}

@Composable
fun LazyVerticalGrid(columns: GridCells, modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(), verticalArrangement: Arrangement.Vertical = Arrangement.Top, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, content: LazyGridScope.() -> Unit) {
    // The columns argument is dropped here and every cell is composed, while Compose lays out only
    // the cells in view.
    LazyEntries("LazyVerticalGrid", modifier, GridContent().apply(content).entries)
}
