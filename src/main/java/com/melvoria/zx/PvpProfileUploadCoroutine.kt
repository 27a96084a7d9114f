/*
 * Uploads the selected image: a returned path goes to onSave along with the final name, while a
 * null path shows a toast and clears the uploading flag.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import android.content.Context
import android.net.Uri
import android.widget.Toast

internal suspend fun pvpProfileUpload(
    repository: PvpRepository,
    onSave: (String, String) -> Unit,
    finalName: String,
    context: Context,
    selectedUri: MutableState<Uri?>,
    isUploading: MutableState<Boolean>,
) {
    // A Uri must already be selected, or this line throws.
    val uri = pvpProfileDialogSelectedUri(selectedUri)!!
    val path = repository.uploadImage(uri)
    if (path != null) {
        onSave(finalName, path)
    } else {
        Toast.makeText(context, "图片上传失败", Toast.LENGTH_SHORT).show()
        setPvpProfileDialogIsUploading(isUploading, false)
    }
}
