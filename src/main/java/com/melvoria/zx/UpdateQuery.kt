package com.melvoria.zx

import androidx.compose.runtime.MutableState

/**
 * Writes each new text into query without trimming or checking it.
 */
internal fun updateQuery(query: MutableState<String>): (String) -> Unit = { it: String -> query.value = it }
