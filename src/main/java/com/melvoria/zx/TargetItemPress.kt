package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 目标物体卡片的按下反馈。
 *
 * 将按下状态设为 true，等待 90 毫秒后触发点击回调，再将按下状态恢复为 false。
 *
 * @param scope 协程作用域
 * @param onClick 用户点击回调
 * @param isPressed 按下状态
 */
fun targetItemPress(
    scope: CoroutineScope,
    onClick: () -> Unit,
    isPressed: MutableState<Boolean>
): () -> Unit = {
    scope.launch {
        // The pressed state is set before the 90 ms wait, so the press feedback shows before
        // onClick runs, and it is cleared only after onClick returns.
        setTargetItemPressed(isPressed, true)
        delay(90L)
        onClick.invoke()
        setTargetItemPressed(isPressed, false)
    }
}
