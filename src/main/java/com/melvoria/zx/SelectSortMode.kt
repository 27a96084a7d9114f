/*
 * Makes a click callback that stores the given label as the sort mode.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal fun selectSortMode(label: String, sortMode: MutableState<String>): () -> Unit = { sortMode.value = label }
