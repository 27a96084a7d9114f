/*
 * Stores the given text unchanged as the current search query in shared state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class SetSearchQuery(
    private val searchQueryState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        searchQueryState.value = text
    }
}
