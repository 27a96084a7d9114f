/*
 * Publishes the recorded draft through uploadVoice and reports the result in a toast. Any
 * exception, including the NullPointerException thrown when recordedFile is null, shows the
 * failure toast and skips onUploadSuccess.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.io.File

// 上传录音文件，成功后回调 onUploadSuccess
internal suspend fun uploadRecordedVoice(
    context: Context,
    onUploadSuccess: () -> Unit,
    recordedFile: MutableState<File?>,
    recordedDuration: MutableState<Int>
) {
    try {
        val file = recordedFile.value!!
        uploadVoice(context, file, recordedDuration.value)
        Toast.makeText(context, "发布成功！", Toast.LENGTH_SHORT).show()
        onUploadSuccess()
    } catch (e: Exception) {
        Toast.makeText(context, "发布失败", Toast.LENGTH_SHORT).show()
    }
}
