package com.melvoria.zx

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程发送评论，成功后切回主线程刷新列表。
 */
internal suspend fun postCommentCoroutine(
    context: Context,
    vid: String,
    text: String,
    isLoading: MutableState<Boolean>,
    page: MutableState<Int>,
    hasMore: MutableState<Boolean>,
    sortType: MutableState<String>,
    voiceList: MutableState<List<VoiceEntry>>,
) {
    // Any failure while posting stops here, so no success toast or reload happens.
    try {
        // The returned value is discarded.
        Settings.Secure.getString(context.contentResolver, "android_id")
        postCommentWithReply(context, vid, text, "我", "", null)
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    try {
        // The toast and the state writes in the reload run on the main thread.
        withContext(Dispatchers.Main) {
            postCommentSuccessCoroutine(context, isLoading, page, hasMore, sortType, voiceList)
        }
    } catch (e2: Exception) {
        e2.printStackTrace()
    }
}
