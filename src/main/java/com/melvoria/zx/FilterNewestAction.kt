/*
 * Filter callback that sets the filter state to "newest" via setFilter.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

/**
 * 筛选回调，切换到「最新」排序。
 */
class FilterNewestAction(private val filter: MutableState<String>) : () -> Unit {
    override fun invoke() {
        setFilter(filter, "newest")
    }
}
