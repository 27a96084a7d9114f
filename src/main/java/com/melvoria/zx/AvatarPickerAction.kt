package com.melvoria.zx

import androidx.activity.compose.ManagedActivityResultLauncher

fun openAvatarPicker(avatarLauncher: ManagedActivityResultLauncher<String, *>) {
    // The MIME filter limits the picker to images.
    avatarLauncher.launch("image/*")
}
