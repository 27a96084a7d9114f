/*
 * Maps a grid index to its item and asks the wrapped span function for that item's GridItemSpan.
 * The grid scope is passed through unchanged.
 */
package com.melvoria.zx

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class EmojiItemsSpan(
    private val span: Function2<LazyGridItemSpanScope, Any?, GridItemSpan>,
    private val items: List<Any?>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int) = span(scope, items[index])
}
