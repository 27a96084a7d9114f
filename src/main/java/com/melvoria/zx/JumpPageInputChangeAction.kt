package com.melvoria.zx

import androidx.compose.runtime.MutableState

class JumpPageInputChangeAction(private val jumpPageInput: MutableState<String>) : (String) -> Unit {
    /**
     * Invalid keystrokes are dropped, so the field keeps its previous value.
     */
    override fun invoke(input: String) {
        // Only digits are accepted; an empty input clears the field.
        if (input.all { it.isDigit() }) {
            jumpPageInput.value = input
        }
    }
}
