package com.melvoria.zx

import H.g0_2
import j0.B_2
import q.t1_2

/**
 * 组件: 弹跳点击手势
 * 职责: 为可点击组件注册按压反馈与点击回调。
 */
internal suspend fun B_2.bounceClickGestures(
    isPressed: g0_2<Boolean>,
    onClick: () -> Unit,
) {
    // The first lambda drives press feedback; pressHandler discards the offset before calling
    // onClick.
    t1_2.d(
        this,
        { offset -> awaitPressRelease(isPressed, offset) },
        pressHandler(onClick),
    )
}

internal fun g0_2<Boolean>.setIsPressed(value: Boolean) {
    this.value = value
}
