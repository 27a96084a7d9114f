/*
 * Click handler that switches the shared selected category id to "LUCKY_DRAW".
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class LuckyDrawCategory(private val selectedCategoryId: MutableState<String>) : () -> Unit {
    override fun invoke() {
        selectedCategoryId.value = "LUCKY_DRAW"
    }
}
