/*
 * Checks the initial profile before passing it on. onConfirm receives the name and avatar only
 * when the name has non-whitespace text and an avatar is set; otherwise a short toast appears.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class InitialProfileSetupConfirm(
    private val onConfirm: (String, String) -> Unit,
    private val context: Context,
    private val nameState: MutableState<String>,
    private val avatarBase64State: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Read once into a local so the null check smart-casts.
        val avatar = avatarBase64State.value
        if (!nameState.value.isBlank() && avatar != null) {
            onConfirm(nameState.value, avatar)
        } else {
            Toast.makeText(context, "请填写昵称并上传头像", Toast.LENGTH_SHORT).show()
        }
    }
}
