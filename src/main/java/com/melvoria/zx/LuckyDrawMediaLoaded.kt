/*
 * Sets the name, which may be null, and a type of "video" or "image" from isVideo, then clears
 * mediaData.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

/**
 * 记录所选媒体的名称和类型，并清空旧的媒体数据
 */
internal suspend fun luckyDrawMediaLoaded(
  fileName: String?,
  isVideo: Boolean,
  mediaName: MutableState<String?>,
  mediaType: MutableState<String>,
  mediaData: MutableState<String?>
) {
    mediaName.value = fileName
    mediaType.value = if (isVideo) "video" else "image"
    // Because of this clearing, the call must come before luckyDrawMediaDataLoaded, or the newly
    // loaded data would be wiped.
    mediaData.value = null
}
