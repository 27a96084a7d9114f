/*
 * Text-change callback for the profile name; a rejected input leaves the state untouched, so the
 * field keeps its previous text.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

private class EditProfileNameChange(private val nameState: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        // Names longer than 10 characters are ignored
        if (it.length <= 10) {
            nameState.value = it
        }
    }
}
