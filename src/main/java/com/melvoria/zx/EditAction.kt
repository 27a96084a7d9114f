/*
 * A callback that forwards its fixed suggestion to the onEdit handler.
 */
package com.melvoria.zx

internal class EditAction(
    private val onEdit: (Suggestion) -> Unit,
    private val item: Suggestion
) : () -> Unit {
    override fun invoke() {
        onEdit(item)
    }
}
