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
    voiceId: String,
    text: String,
    isLoading: MutableState<Boolean>,
    page: MutableState<Int>,
    hasMore: MutableState<Boolean>,
    sortType: MutableState<String>,
    voiceList: MutableState<List<VoiceEntry>>,
) {
    // Any failure while posting stops here with a failure toast, so no success toast or reload
    // happens.
    try {
        // The returned value is discarded.
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // The comment goes out under the saved name and avatar, as the detail screen sends them.
        val prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
        val name = prefs.getString("user_name", null)?.takeIf { it.isNotBlank() } ?: "我"
        postCommentWithReply(context, voiceId, text, name, prefs.getString("user_avatar", null) ?: "", null)
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main, PostCommentFailure(context))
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
