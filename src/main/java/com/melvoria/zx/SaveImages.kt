package com.melvoria.zx

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

/**
 * EmojiScreen's save for handlers that hold its states: below Android Q it first needs the storage
 * permission (asked for, and the user saves again); then the URLs join the download queue, selection mode
 * ends and the download manager opens.
 */
fun saveImages(
    context: Context,
    existingFiles: MutableState<Set<String>>,
    isSelectionMode: MutableState<Boolean>,
    selectedUrls: MutableState<Set<String>>,
    showDownloadManager: MutableState<Boolean>,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    urls: List<String>,
) {
    // From Q on no storage permission is checked. Below Q a missing grant only launches the
    // request and returns without queuing, so the selection survives and the user saves again.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
    ) {
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return
    }
    // existingFiles is passed as its current value at the time of the call.
    EmojiDownloadManager.addTasks(urls, existingFiles.value)
    Toast.makeText(context, "已添加到下载队列", Toast.LENGTH_SHORT).show()
    // Selection is cleared only after queuing, never on the permission path.
    isSelectionMode.value = false
    selectedUrls.value = emptySet()
    showDownloadManager.value = true
}
