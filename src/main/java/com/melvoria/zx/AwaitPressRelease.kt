package com.melvoria.zx

import H.g0_2
import Y.c_2
import q.t0_2
import q.w0_2

/**
 * 按下时标记为按压状态，等待松开后恢复。
 */
internal suspend fun t0_2.awaitPressRelease(
    isPressed: g0_2<Boolean>,
    offset: c_2,
) {
    // Pressed stays true until b() returns, then gets cleared.
    isPressed.setIsPressed(true)
    (this as w0_2).b()
    isPressed.setIsPressed(false)
}
