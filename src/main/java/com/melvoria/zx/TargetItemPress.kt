package com.melvoria.zx

import H.g0_2
import f3.a_2
import o3.x_2
import o3.y_2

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
    scope: x_2,
    onClick: a_2,
    isPressed: g0_2<Boolean>
): () -> Unit = {
    L2.c_2.T(scope, null, 0, {
        // The pressed state is set before the 90 ms wait, so the press feedback shows before
        // onClick runs, and it is cleared only after onClick returns.
        `TargetItem$lambda$173`(isPressed, true)
        y_2.D(90L)
        onClick.invoke()
        `TargetItem$lambda$173`(isPressed, false)
    }, 3)
}
