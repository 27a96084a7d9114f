/*
 * Copies a response's items, page number and page count into the list state, but leaves the
 * loading flag for VoiceProfileTabListLoadingDone to clear.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

// 音色列表加载完成
fun VoiceProfileTabListLoaded(
    data: ProfileResponse,
    currentList: MutableState<List<VoiceEntry>>,
    page: MutableState<Int>,
    totalPages: MutableState<Int>
) {
    currentList.value = data.items
    page.value = data.page
    totalPages.value = data.totalPages
}
