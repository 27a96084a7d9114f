/*
 * Stores each edited search text into the given state without trimming or checking it.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ReportUserSearchTextChange(
    private val searchText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        searchText.value = text
    }
}
