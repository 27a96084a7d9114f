/*
 * Sets the shared pressed flag to true, suspends on the scope's b() call, then sets the flag back
 * to false.
 */
package com.melvoria.zx

import Y.c_2
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import q.w0_2

/**
 * 按下时标记为按压状态，等待松开后恢复。
 */
internal suspend fun PressGestureScope.awaitPressRelease(
    isPressed: MutableState<Boolean>,
    offset: c_2,
) {
    isPressed.setIsPressed(true)
    (this as w0_2).b()
    // Reached only after b() returns.
    isPressed.setIsPressed(false)
}
