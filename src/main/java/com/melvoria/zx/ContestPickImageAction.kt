/*
 * Opens the content picker through the given launcher, with a MIME filter that accepts any image
 * subtype.
 */
package com.melvoria.zx

import androidx.activity.compose.ManagedActivityResultLauncher
import android.net.Uri

class ContestPickImageAction(
    private val launcher: ManagedActivityResultLauncher<String, Uri?>,
) : () -> Unit {
    override fun invoke() {
        launcher.launch("image/*")
    }
}
