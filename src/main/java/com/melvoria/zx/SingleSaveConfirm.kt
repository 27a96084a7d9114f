/*
 * Confirm callback for the single save. The state holds the URL waiting to be saved. On invoke,
 * that URL goes to saveImages as a one-element list, together with the shared selection,
 * existing-files and download-manager states and the permission launcher.
 */
package com.melvoria.zx

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState

class SingleSaveConfirm(
    private val showSingleSaveDialogDelegate: MutableState<String?>,
    private val context: Context,
    private val existingFilesDelegate: MutableState<Set<String>>,
    private val isSelectionModeDelegate: MutableState<Boolean>,
    private val selectedUrlsDelegate: MutableState<Set<String>>,
    private val showDownloadManagerDelegate: MutableState<Boolean>,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
    override fun invoke() {
        val urlToSave = showSingleSaveDialogDelegate.value
        // The URL is read first and the state is cleared before saving, so the pending value is
        // reset even when nothing gets saved.
        showSingleSaveDialogDelegate.value = null
        // A null value means no URL was pending, and saveImages is not called.
        urlToSave?.let { url ->
            saveImages(
                context,
                existingFilesDelegate,
                isSelectionModeDelegate,
                selectedUrlsDelegate,
                showDownloadManagerDelegate,
                permissionLauncher,
                listOf(url), // 只保存一张
            )
        }
    }
}
