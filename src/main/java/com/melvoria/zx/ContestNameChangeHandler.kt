package com.melvoria.zx

import androidx.compose.runtime.MutableState

/**
 * Writes every name edit straight into state; the length check happens on submit.
 */
class ContestNameChangeHandler(
    private val inputNameDelegate: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        setInputName(inputNameDelegate, it)
    }
}
