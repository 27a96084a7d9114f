/*
 * Sets the filter state to a label, either through a returned click callback or by a direct call.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal fun selectFilter(label: String, selectedFilter: MutableState<String>): () -> Unit = { selectedFilter.value = label }
internal fun setFilter(filter: MutableState<String>, value: String) { filter.value = value }
