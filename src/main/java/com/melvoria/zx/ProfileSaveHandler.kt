/*
 * Saves profile edits: updates the name and avatar state, writes both to SharedPreferences, then
 * pushes them to the remote profile on the scope.
 */
package com.melvoria.zx

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 个人资料保存逻辑：更新本地状态与偏好设置，并同步到远端。
 */
class ProfileSaveHandler(
    private val prefs: SharedPreferences,
    private val scope: CoroutineScope,
    private val myName: MutableState<String>,
    private val myAvatar: MutableState<String?>,
    private val deviceId: String
) : (String, String?) -> Unit {
    override fun invoke(newName: String, newAvatar: String?) {
        setMyName(myName, newName)
        setMyAvatar(myAvatar, newAvatar)
        // apply writes asynchronously; a null avatar passed to putString removes the stored key.
        prefs.edit()
            .putString("user_name", newName)
            .putString("user_avatar", newAvatar)
            .apply()
        // The remote update is launched, not awaited, so local state and preferences are already
        // changed whatever the network outcome.
        scope.launch {
            updateRemoteArtProfile(deviceId, newName, newAvatar)
        }
    }
}
