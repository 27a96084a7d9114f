/*
 * Reserves a user with the given name and avatar via the repository, hands the result to
 * onUpdateUser and shows a success or failure toast.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal suspend fun preparationReserve(
    repository: BirthdayRepository,
    name: String,
    avatar: String,
    onUpdateUser: (BirthdayUser) -> Unit,
    context: Context,
    showInitialSetup: MutableState<Boolean>
) {
    try {
        val user = repository.reserve(name, avatar)
        onUpdateUser(user)
        // Reached only if reserve and onUpdateUser both succeed, so a failure keeps the initial
        // setup open.
        showInitialSetup.value = false
        Toast.makeText(context, "欢迎加入筹备委员会！", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        Toast.makeText(context, "设置失败: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
