/*
 * Returns a fixed one-cell span whatever scope.maxLineSpan is, unlike the full-line header span.
 */
package com.melvoria.zx

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Span of a single grid cell.
internal object MainScreenSoundSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(1)
}
