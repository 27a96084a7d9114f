/*
 * Writes a fixed literal category id into the shared selected-category state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class SelectZhenXunCategory2(
    private val selectedCategoryIdState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        selectedCategoryIdState.value = "真寻"
    }
}
