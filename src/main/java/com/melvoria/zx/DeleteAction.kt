/*
 * A callback that marks its fixed suggestion as pending deletion by writing it into the shared
 * state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class DeleteAction(
    private val item: Suggestion,
    private val itemToDelete: MutableState<Suggestion?>
) : () -> Unit {
    override fun invoke() {
        itemToDelete.value = item
    }
}
