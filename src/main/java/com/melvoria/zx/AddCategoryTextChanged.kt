/*
 * Text-change callback that writes each new input value into the shared text state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class AddCategoryTextChanged(

    private val textDelegate: MutableState<String>
) : (String) -> Unit {

    override fun invoke(it : String) {
        textDelegate.value = it
    }
}
