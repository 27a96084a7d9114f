/*
 * Starts an APK download for the pending update and copies each emitted download state into UI
 * state. On success it installs the file and on error it shows a toast; both cases then clear the
 * download state.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StartDownloadAction(
    private val scope: CoroutineScope,
    private val updateInfo: MutableState<UpdateManager.UpdateInfo?>,
    private val context: Context,
    private val downloadState: MutableState<UpdateManager.DownloadState?>
) : () -> Unit {
    override fun invoke() {
        // Requires a pending update. The URLs are read into a local before the next line clears
        // the prompt, so the launched coroutine still has them.
        val apkUrls = updateInfo.value!!.apkUrls
        updateInfo.value = null
        scope.launch {
            UpdateManager.downloadApk(apkUrls, context).collect { state ->
                downloadState.value = state
                if (state is UpdateManager.DownloadState.Success) {
                    UpdateManager.installApk(context, state.file)
                    downloadState.value = null
                } else if (state is UpdateManager.DownloadState.Error) {
                    Toast.makeText(context, "下载失败: ${state.error.message}", Toast.LENGTH_SHORT).show()
                    downloadState.value = null
                }
            }
        }
    }
}
