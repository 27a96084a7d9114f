/*
 * Holds a shared composable that shows the "输入页码" (enter page number) prompt.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsVoiceTabsKt27 {
    @JvmField
    public var `lambda-27`: @Composable () -> Unit = {
        Text("输入页码")
    }
}
