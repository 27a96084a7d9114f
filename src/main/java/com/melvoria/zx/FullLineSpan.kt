/*
 * Grid span function that makes an item fill the whole row, whatever the grid's current column
 * count is.
 */
package com.melvoria.zx

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object FullLineSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(span: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(span.maxLineSpan)
    }
}
