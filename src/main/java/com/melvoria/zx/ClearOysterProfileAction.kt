/*
 * Turns the oyster profile off and clears the name and avatar only where they still hold the
 * oyster values, so anything the user set since is kept.
 */
package com.melvoria.zx

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class ClearOysterProfileAction(
    private val oysterName: String,
    private val oysterAvatar: String,
    private val useOysterProfileState: MutableState<Boolean>,
    private val nameState: MutableState<String>,
    private val avatarState: MutableState<String>,
    private val selectedUriState: MutableState<Uri?>,
) : () -> Unit {
    override fun invoke() {
        useOysterProfileState.value = false
        if (nameState.value == oysterName) {
            nameState.value = ""
        }
        if (avatarState.value == oysterAvatar) {
            avatarState.value = ""
        }
        // A pending image pick is dropped too.
        selectedUriState.value = null
    }
}
