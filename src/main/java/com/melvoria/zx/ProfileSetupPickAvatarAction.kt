/*
 * Opens the content picker limited to the image MIME type; the picked Uri reaches the launcher's
 * callback.
 */
package com.melvoria.zx

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

internal class ProfileSetupPickAvatarAction(
    private val setupAvatarPicker: ManagedActivityResultLauncher<String, Uri?>
) : () -> Unit {
    override fun invoke() = setupAvatarPicker.launch("image/*")
}
