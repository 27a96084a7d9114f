/*
 * Wires press feedback and click handling into a pointer input scope through t1_2.d. Both
 * callbacks share one pressed flag, which awaitPressRelease sets and clears.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import q.t1_2

/**
 * 组件: 弹跳点击手势
 * 职责: 为可点击组件注册按压反馈与点击回调。
 */
internal suspend fun PointerInputScope.bounceClickGestures(
    isPressed: MutableState<Boolean>,
    onClick: () -> Unit,
) {
    // The press lambda passes the offset on. pressHandler drops it and calls onClick.
    t1_2.d(
        this,
        { offset -> awaitPressRelease(isPressed, offset) },
        pressHandler(onClick),
    )
}

internal fun MutableState<Boolean>.setIsPressed(value: Boolean) {
    this.value = value
}
