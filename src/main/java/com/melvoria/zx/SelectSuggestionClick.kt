package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class SelectSuggestionClick(
    private val item: Suggestion,
    private val selectedSuggestion: MutableState<Suggestion?>
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Setting the state opens this item as the selected suggestion.
        setSelectedSuggestion(selectedSuggestion, item)
    }
}
