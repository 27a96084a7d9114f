/*
 * Validates the profile edit fields, then sends them to onUpdateProfile and hides the dialog only
 * when both pass. The blank-nickname check runs first, so its toast wins even when the avatar is
 * also missing. Otherwise a null or blank avatar shows an upload prompt and keeps the dialog open.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class ArtProfileSaveProfileAction(
    val context: Context,
    val onUpdateProfile: (String, String?) -> Unit,
    val editProfileName: MutableState<String>,
    val editProfileAvatar: MutableState<String?>,
    val showEditProfileDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (editProfileName.value.isBlank()) {
            Toast.makeText(context, "昵称不能为空", Toast.LENGTH_SHORT).show()
        } else {
            val avatar = editProfileAvatar.value
            if (!(avatar == null || avatar.isBlank())) {
                // Only the name is trimmed; the avatar string is passed exactly as stored.
                onUpdateProfile(editProfileName.value.trim(), editProfileAvatar.value)
                showEditProfileDialog.value = false
            } else {
                Toast.makeText(context, "请上传头像", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
