/*
 * Stores a picked avatar locally and, if status already has a user, uploads it with
 * repository.reserve in a separate coroutine on scope.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.onAvatarPicked(
    newAvatar: String,
    scope: CoroutineScope,
    avatarBase64: MutableState<String>,
    status: MutableState<BirthdayStatusResponse?>,
    context: Context,
    repository: BirthdayRepository,
) {
    writeAvatarBase64(avatarBase64, newAvatar)

    // Without a status or a user, only the local avatar value changes.
    val user = readStatus(status)?.user ?: return

    // 已加入的用户：同步把新头像提交到服务端
    scope.launch {
        // This function returns before the upload finishes, and a failure shows up only as a
        // toast.
        try {
            val updatedUser = withContext(Dispatchers.IO) {
                repository.reserve(user.name, newAvatar)
            }
            writeStatus(status, readStatus(status)?.copy(user = updatedUser))
            Toast.makeText(context, "头像已更新", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(context, "更新失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
