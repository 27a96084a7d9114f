/*
 * Holds a shared composable showing the "确认删除？" (confirm delete?) question.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsVoiceTabsKt6 {
    @JvmField
    public var `lambda-6`: @Composable () -> Unit = {
        Text("确认删除？")
    }
}
