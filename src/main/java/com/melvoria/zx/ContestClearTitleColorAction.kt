/*
 * Clears the pending title colour by setting the input colour state to null.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class ContestClearTitleColorAction(
    private val inputTitleColor: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        setInputTitleColor(inputTitleColor, null)
    }
}
