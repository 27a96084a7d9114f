// Stand-in for the minified u.I_2 (the grid's span scope object): b is maxLineSpan.
package u

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object I_2 : LazyGridItemSpanScope {
    override val maxLineSpan = 1
    override val maxCurrentLineSpan = 1
    val b get() = maxLineSpan
}
