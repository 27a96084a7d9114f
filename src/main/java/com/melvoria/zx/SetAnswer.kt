/*
 * Writes each text value it receives into the shared answer state, replacing the old value.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class SetAnswer(private val answer: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        answer.value = text
    }
}
