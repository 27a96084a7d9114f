/*
 * Switches the profile editor to the oyster profile by writing its fixed name and avatar into the
 * shared Compose states.
 */
package com.melvoria.zx

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class ApplyOysterProfileAction(
    private val oysterName: String,
    private val oysterAvatar: String,
    private val useOysterProfileState: MutableState<Boolean>,
    private val nameState: MutableState<String>,
    private val avatarState: MutableState<String>,
    private val selectedUriState: MutableState<Uri?>,
) : () -> Unit {
    override fun invoke() {
        useOysterProfileState.value = true
        nameState.value = oysterName
        avatarState.value = oysterAvatar
        // Clearing the picked image makes a later save use this avatar instead of uploading.
        selectedUriState.value = null
    }
}
