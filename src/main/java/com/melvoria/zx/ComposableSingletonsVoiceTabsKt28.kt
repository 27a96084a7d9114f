/*
 * Shared composable showing "输入页码" (enter page number), the same output as lambda-27 and lambda-3.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsVoiceTabsKt28 {
    @JvmField
    public var `lambda$-28`: @Composable () -> Unit = {
        Text("输入页码")
    }
}
