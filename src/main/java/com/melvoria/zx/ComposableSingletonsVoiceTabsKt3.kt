/*
 * Holds a shared composable showing "输入页码" (enter page number) with default text styling.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsVoiceTabsKt3 {
    @JvmField
    public var `lambda-3`: @Composable () -> Unit = {
        Text("输入页码")
    }
}
