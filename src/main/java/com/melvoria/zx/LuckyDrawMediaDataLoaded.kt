/*
 * Stores the given dataUrl string in mediaData as is, with no check of its contents.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState


/**
 * 媒体数据加载完成
 */
internal suspend fun luckyDrawMediaDataLoaded(
  dataUrl: String,
  mediaData: MutableState<String?>
) {
    mediaData.value = dataUrl
}
