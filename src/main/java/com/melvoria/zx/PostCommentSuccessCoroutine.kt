/*
 * Called on the main thread once a post succeeds. It shows a short success toast, then reloads the
 * voice list.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * 评论成功后的提示 + 刷新列表。
 */
internal suspend fun postCommentSuccessCoroutine(
    context: Context,
    isLoading: MutableState<Boolean>,
    page: MutableState<Int>,
    hasMore: MutableState<Boolean>,
    sortType: MutableState<String>,
    voiceList: MutableState<List<VoiceEntry>>,
) {
    Toast.makeText(context, "评论成功", Toast.LENGTH_SHORT).show()
    // Reloads through the same shared loading, page, hasMore, sort and list states the tab uses.
    voiceCommunityTabLoadVoices(
        isLoading,
        page,
        hasMore,
        context,
        sortType,
        voiceList,
        true,
    )
}
