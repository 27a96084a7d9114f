/*
 * Click handler that sets the selected category id to the escaped string literal below.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class ZhenXunCategory8(private val selectedCategoryId: MutableState<String>) : () -> Unit {
    override fun invoke() {
        selectedCategoryId.value = "\u771f\u5bfb"
    }
}
