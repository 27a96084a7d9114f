/*
 * Turns a submitted name into a coroutine on the given scope that runs RenameUserTask for the
 * fixed user, so invoke returns at once.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 回调：提交名字修改并更新状态。
 */
internal class RenameCallback(
    private val scope: CoroutineScope,
    private val context: Context,
    private val repository: BirthdayRepository,
    private val user: BirthdayUser,
    private val status: MutableState<BirthdayStatusResponse?>,
) : (String) -> Unit {
    override fun invoke(newName: String) {
        // Cancelling the scope cancels the rename; RenameUserTask passes that cancellation on.
        scope.launch {
            RenameUserTask(context, repository, newName, user, status).run()
        }
    }
}
