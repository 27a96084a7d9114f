/*
 * Handles the reserve button. A blank name ends with a toast. Otherwise a coroutine on the given
 * scope runs SaveProfileTask, which shares the same name, avatar, loading and status states.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 预约按钮点击回调。
 * - 检查昵称非空，否则提示
 * - 启动协程执行保存与提交
 */
internal class SaveClickHandler(
    private val context: Context,
    private val scope: CoroutineScope,
    private val inputName: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val repository: BirthdayRepository,
    private val avatarBase64: MutableState<String>,
    private val status: MutableState<BirthdayStatusResponse?>,
) : () -> Unit {
    override fun invoke() {
        // isBlank also rejects whitespace-only input, such as three spaces.
        if (inputName.value.isBlank()) {
            Toast.makeText(context, "请输入名字", Toast.LENGTH_SHORT).show()
            return
        }
        // invoke does not read isLoading, so each tap that passes the check launches its own task.
        scope.launch {
            // States are passed as objects, not values. An edit made before ReserveAvatarTask
            // reads them is still submitted.
            SaveProfileTask(
                context = context,
                isLoading = isLoading,
                repository = repository,
                inputName = inputName,
                avatarBase64 = avatarBase64,
                status = status
            ).run()
        }
    }
}
