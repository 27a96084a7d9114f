/*
 * On its first trigger, turns selection mode on and preselects this item's URL unless the item is
 * already downloaded. Once selection mode is on, further calls do nothing, so it never turns the
 * mode off or removes a URL from the set.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class EmojiSelectAction(
    private val isDownloaded: Boolean,
    private val imageUrl: String,
    private val isSelectionModeDelegate: MutableState<Boolean>,
    private val selectedUrlsDelegate: MutableState<Set<String>>,
) : Function0<Unit> {
    override fun invoke() {
        if (!isSelectionModeDelegate.value) {
            isSelectionModeDelegate.value = true
            if (!isDownloaded) {
                selectedUrlsDelegate.value = selectedUrlsDelegate.value + imageUrl
            }
        }
    }
}
