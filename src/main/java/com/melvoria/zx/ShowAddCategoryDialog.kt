/*
 * Sets the shared add-category dialog flag to true, and calling it again changes nothing.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ShowAddCategoryDialog(
    private val showAddCategoryDialogState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showAddCategoryDialogState.value = true
    }
}
