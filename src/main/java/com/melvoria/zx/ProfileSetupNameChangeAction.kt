/*
 * Stores edited name text cut to 20 characters; a 25-character entry keeps its first 20.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ProfileSetupNameChangeAction(
    private val setupName: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        setupName.value = it.take(20)
    }
}
