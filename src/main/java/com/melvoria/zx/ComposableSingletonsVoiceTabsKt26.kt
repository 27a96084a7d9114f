/*
 * Holds a shared composable that shows the "跳转页面" (go to page) label.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsVoiceTabsKt26 {
    @JvmField
    public var `lambda-26`: @Composable () -> Unit = {
        Text("跳转页面")
    }
}
