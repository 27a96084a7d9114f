/*
 * Handles a tap on an emoji tile by checking, in order, the image load state, then the shared
 * selection mode, then whether the item is downloaded. A failed image always takes priority and is
 * retried the same way EmojiRetryAction does. In selection mode the tap toggles the URL in the
 * selected set. In normal mode it stores the URL to open the single-save dialog, or shows a short
 * toast for an item already downloaded.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

internal class EmojiItemClickAction(
    private val painterWithRetry: AsyncImagePainter,
    private val isDownloaded: Boolean,
    private val isSelected: Boolean,
    private val imageUrl: String,
    private val context: Context,
    private val itemBaseUrlDelegate: MutableState<String>,
    private val retryTriggerDelegate: MutableState<Int>,
    private val isSelectionModeDelegate: MutableState<Boolean>,
    private val selectedUrlsDelegate: MutableState<Set<String>>,
    private val showSingleSaveDialogDelegate: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        if (painterWithRetry.state is AsyncImagePainter.State.Error) {
            // Failed image: switch to the next base URL and trigger a reload
            itemBaseUrlDelegate.value = EmojiManager.getNextBaseUrl(itemBaseUrlDelegate.value)
            retryTriggerDelegate.value = retryTriggerDelegate.value + 1
        } else if (isSelectionModeDelegate.value) {
            // Downloaded items can't be selected, so a tap on one in selection mode changes
            // nothing.
            if (!isDownloaded) {
                selectedUrlsDelegate.value = if (isSelected) {
                    // isSelected is fixed when this object is built, so the toggle relies on it
                    // matching the set's current contents.
                    selectedUrlsDelegate.value - imageUrl
                } else {
                    selectedUrlsDelegate.value + imageUrl
                }
            }
        } else {
            if (!isDownloaded) {
                showSingleSaveDialogDelegate.value = imageUrl
            } else {
                Toast.makeText(context, "已下载", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
