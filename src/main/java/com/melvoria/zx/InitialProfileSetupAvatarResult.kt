/*
 * Writes an already encoded avatar string straight into the shared avatar state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

private class InitialProfileSetupAvatarResult(private val base64: String, private val avatarBase64State: MutableState<String?>) {
    fun invoke() {
        avatarBase64State.value = base64
    }
}
