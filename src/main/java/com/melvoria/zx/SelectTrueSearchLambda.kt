/*
 * Writes "真寻" into the shared selected category id when invoked, replacing any earlier or null
 * value.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

private class SelectTrueSearchLambda(
    private val selectedCategoryId: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        selectedCategoryId.value = "真寻"
    }
}
