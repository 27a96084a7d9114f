/*
 * Makes a callback that empties the shared search query state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal fun clearQuery(query: MutableState<String>): () -> Unit = { query.value = "" }
