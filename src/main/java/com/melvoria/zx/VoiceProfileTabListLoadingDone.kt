/*
 * Ends list loading by setting the shared list loading flag to false.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

// 列表加载结束
fun VoiceProfileTabListLoadingDone(isLoadingList: MutableState<Boolean>) {
    isLoadingList.value = false
}
