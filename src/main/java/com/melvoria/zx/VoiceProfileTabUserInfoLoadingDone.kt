/*
 * Clears the user loading flag without touching the stored profile.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

// 用户信息加载结束
fun VoiceProfileTabUserInfoLoadingDone(isLoadingUser: MutableState<Boolean>) {
    isLoadingUser.value = false
}
