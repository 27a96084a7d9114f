/*
 * Resets the shared selected category id to the "ALL" value.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class SelectAllCategory(
    private val selectedCategoryIdState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selectedCategoryIdState.value = "ALL"
    }
}
