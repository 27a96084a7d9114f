/*
 * Callback that hides the download manager by setting the shared visibility state to false.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class ShowDownloadManagerClose(
    private val showDownloadManagerDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDownloadManagerDelegate.value = false
    }
}
