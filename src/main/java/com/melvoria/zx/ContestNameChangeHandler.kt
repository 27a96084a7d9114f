/*
 * Change callback that stores each edited name into the inputName state unchanged.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class ContestNameChangeHandler(
    private val inputName: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        setInputName(inputName, it)
    }
}
