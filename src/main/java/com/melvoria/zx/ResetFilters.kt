/*
 * Makes a callback that empties the query and restores the fixed default filter and sort labels.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal fun resetFilters(
    query: MutableState<String>,
    selectedFilter: MutableState<String>,
    sortMode: MutableState<String>
): () -> Unit = { query.value = ""; selectedFilter.value = "全部"; sortMode.value = "最新" }
