package com.melvoria.zx

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.jvm.internal.k_2
import u.I_2

/**
 * Span provider used for the footer item so it fills a whole grid line.
 */
object FullLineSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(span: LazyGridItemSpanScope): GridItemSpan {
        return k_2.h(I_2.b)
    }
}
