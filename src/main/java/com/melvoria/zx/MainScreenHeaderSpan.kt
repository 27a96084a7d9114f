package com.melvoria.zx

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Span that covers the whole grid line.
internal object MainScreenHeaderSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    /**
     * Used for headers so each one spans the full row width.
     */
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
