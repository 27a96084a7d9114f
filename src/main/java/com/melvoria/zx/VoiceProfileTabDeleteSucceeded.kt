/*
 * Handles a successful delete by showing a short toast, then reloading the user info and the list
 * for the current type, passing 1 as the last argument to loadList, so both reflect the removed
 * entry.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

// 删除成功回调
fun VoiceProfileTabDeleteSucceeded(
    context: Context,
    userProfile: MutableState<UserProfile?>,
    isLoadingUser: MutableState<Boolean>,
    isLoadingList: MutableState<Boolean>,
    currentType: MutableState<String>,
    currentList: MutableState<List<VoiceEntry>>,
    page: MutableState<Int>,
    totalPages: MutableState<Int>
) {
    Toast.makeText(context, "已删除", Toast.LENGTH_SHORT).show()
    voiceProfileTabLoadUserInfo(context, userProfile, isLoadingUser)
    loadList(isLoadingList, context, currentType, currentList, page, totalPages, 1)
}
