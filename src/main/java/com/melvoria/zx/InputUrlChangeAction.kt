/*
 * Callback that writes each edited URL text into the shared input state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class InputUrlChangeAction(private val inputUrl: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) { inputUrl.value = it }
}
