/*
 * Click handler that passes its fixed suggestion to setSelectedSuggestion along with the shared
 * selection state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class SelectSuggestionClick(
    private val item: Suggestion,
    private val selectedSuggestion: MutableState<Suggestion?>
) : () -> Unit {

    override fun invoke() {
        setSelectedSuggestion(selectedSuggestion, item)
    }
}
