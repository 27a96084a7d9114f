/*
 * Stores the response's user in the profile state and clears the user loading flag together.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

// 用户信息加载完成
fun VoiceProfileTabUserInfoLoaded(
    data: ProfileResponse,
    userProfile: MutableState<UserProfile?>,
    isLoadingUser: MutableState<Boolean>
) {
    userProfile.value = data.user
    isLoadingUser.value = false
}
