/*
 * Warms the Coil image cache with every emote thumbnail, one at a time, and reports progress
 * through currentIndex. Each URL is hostBase joined to the emote's thumbnail path.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import coil.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 预加载所有缩略图到缓存
 *
 * 功能说明:
 * - 遍历所有表情包，提前加载缩略图到Coil缓存
 * - 加载过程中更新进度
 *
 */
suspend fun loadEmoteThumbnails(
    hostBase: String,
    context: Context,
    emotes: MutableState<List<BirthdayEmote>>,
    currentIndex: MutableIntState,
) {
    // total is read once before the loop, so three emotes end with currentIndex at 3; an empty
    // list sends no request and leaves currentIndex unchanged.
    val total = emotes.value.size
    for (i in 0 until total) {
        val emote = emotes.value[i]
        val url = hostBase + emote.thumbnail
        val request = ImageRequest.Builder(context).data(url).build()
        try {
            // 显式执行异步加载并丢弃结果，确保请求提交到 Coil
            val imageLoader = ImageLoader.Builder(context).build()
            imageLoader.execute(request)
        } catch (e: Exception) {
            // 打印单张图片的加载错误，不中断整体预加载流程
            e.printStackTrace()
        }
        // 更新进度到主线程
        withContext(Dispatchers.Main) {
            // 设定当前进度为（已尝试加载的数量）
            currentIndex.intValue = i + 1
        }
    }

}
