/*
 * Renames a user and reports the result: ReserveUserTask calls the repository on the IO
 * dispatcher, the returned user replaces the one held in the shared status, and a toast confirms
 * success or shows the error.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 将重命名请求转发给仓库并更新状态。
 */
internal class RenameUserTask(
    private val context: Context,
    private val repository: BirthdayRepository,
    private val newName: String,
    private val user: BirthdayUser,
    private val status: MutableState<BirthdayStatusResponse?>,
) {
    suspend fun run() {
        try {
            val updated = withContext(Dispatchers.IO) {
                ReserveUserTask(repository, newName, user).run()
            }
            // When status holds null it stays null, and the returned user is not kept.
            status.value = status.value?.copy(user = updated)
            // withContext has returned by now, so this runs back on the caller's dispatcher, not
            // on IO.
            Toast.makeText(context, "名字已更新", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // A cancellation goes on to the caller; any other exception ends here as a failure
            // toast with its message.
            if (e is CancellationException) throw e
            Toast.makeText(context, "更新失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
