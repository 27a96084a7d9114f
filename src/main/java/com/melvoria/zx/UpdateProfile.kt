/*
 * Saves the new name and avatar through reserve on the IO dispatcher, then stores the returned
 * user, shows a toast and closes the edit dialog. Any exception shows a toast with its message and
 * leaves the dialog open.
 */
package com.melvoria.zx

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateProfile(
    context: android.content.Context,
    repository: BirthdayRepository,
    newName: String,
    displayAvatar: String?,
    statusState: androidx.compose.runtime.MutableState<BirthdayStatusResponse?>,
    showEditDialog: androidx.compose.runtime.MutableState<Boolean>
) {
    try {
        val updatedUser = withContext(Dispatchers.IO) {
            repository.reserve(newName, displayAvatar)
        }
        // If statusState is null, it stays null and the returned user is dropped.
        statusState.value = statusState.value?.copy(user = updatedUser)
        Toast.makeText(context, "个人资料已更新", Toast.LENGTH_SHORT).show()
        showEditDialog.value = false
    } catch (e: Exception) {
        Toast.makeText(context, "更新失败: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
