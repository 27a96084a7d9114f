/*
 * Confirms a pending deletion: it passes the selected suggestion's id to onDelete and then clears
 * the selection. It must only be invoked while a suggestion is selected, because the !! throws on
 * null.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class DeleteSuggestionAction(
    private val onDelete: (String) -> Unit,
    private val itemToDelete: MutableState<Suggestion?>
) : () -> Unit {
    override fun invoke() {
        onDelete(itemToDelete.value!!.id)
        itemToDelete.value = null
    }
}
