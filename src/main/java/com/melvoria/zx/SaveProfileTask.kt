/*
 * Runs one reservation. It sets loading, submits the name and avatar through ReserveAvatarTask on
 * the IO dispatcher, and stores the returned user in the status. Loading is reset on success and
 * on any exception, so it never stays true after run ends.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存昵称头像并预约。
 * - 调用 repository.reserve 提交（携带头像Base64）
 * - 将返回的用户信息反馈到状态
 */
internal class SaveProfileTask(
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val repository: BirthdayRepository,
    private val inputName: MutableState<String>,
    private val avatarBase64: MutableState<String>,
    private val status: MutableState<BirthdayStatusResponse?>,
) {
    suspend fun run() {
        try {
            // isLoading stays true from here through the whole IO request until one of the two
            // resets.
            isLoading.value = true
            val user = withContext(Dispatchers.IO) {
                ReserveAvatarTask(repository, inputName, avatarBase64).run()
            }
            // A null status stays null, so the returned user is then not stored.
            status.value = status.value?.copy(user = user)
            isLoading.value = false
        } catch (e: Exception) {
            // A cancellation clears loading too, then goes on to the caller without a toast.
            isLoading.value = false
            if (e is CancellationException) throw e
            // A null exception message prints as the text null in this template.
            Toast.makeText(context, "预约失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
