/*
 * Copies each new input string into the state that the send logic reads.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class UpdateInputAction(
    private val input: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        input.value = it
    }
}
