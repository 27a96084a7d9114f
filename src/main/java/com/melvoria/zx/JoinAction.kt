/*
 * Checks the entered name, then in a coroutine on the given scope runs attendBirthday on the IO
 * dispatcher and stores the returned user into the current status. The loading flag wraps the
 * whole request, and setShowJoinDialog receives false only after the status write succeeds.
 */
package com.melvoria.zx

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 加入按钮动作：名字为空时提示，否则在后台提交并更新当前状态。 */
internal class JoinAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val inputName: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val repository: BirthdayRepository,
    private val avatarBase64: MutableState<String>,
    private val status: MutableState<BirthdayStatusResponse?>,
    private val showJoinDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // isBlank also rejects names made only of whitespace, so "  " just shows a toast and
        // starts no request.
        if (readInputName(inputName).isBlank()) {
            Toast.makeText(context, "请输入名字", Toast.LENGTH_SHORT).show()
            return
        }
        scope.launch {
            try {
                setLoading(isLoading, true)
                val user = withContext(Dispatchers.IO) {
                    attendBirthday(repository, inputName, avatarBase64)
                }
                // If status holds null, the ?. call yields null, so no user is recorded.
                writeStatus(status, readStatus(status)?.copy(user = user))
                setShowJoinDialog(showJoinDialog, false)
            } catch (e: Exception) {
                // On failure setShowJoinDialog is skipped, so the dialog state stays as it was.
                Toast.makeText(context, "加入失败: ${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                setLoading(isLoading, false)
            }
        }
    }
}
