/*
 * Text-change callback for the setup name field; a rejected input leaves the state untouched, so
 * the field keeps its previous text.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class InitialProfileSetupNameChange(private val nameState: MutableState<String>) : (String) -> Unit {
    override fun invoke(name: String) {
        // Names longer than 10 characters are ignored
        if (name.length <= 10) {
            nameState.value = name
        }
    }
}
