/*
 * Stores a new name only up to 15 characters; longer input leaves the previous name.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

private class ProfileNameInputAction(
    private val nameState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.length <= 15) nameState.value = it
    }
}
