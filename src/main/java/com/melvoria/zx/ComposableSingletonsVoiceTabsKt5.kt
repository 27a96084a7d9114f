/*
 * Supplies RowScope content with the "取消" (cancel) label, the same output as lambda-33.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsVoiceTabsKt5 {
    @JvmField
    public var `lambda-5`: @Composable RowScope.() -> Unit = {
        Text("取消")
    }
}
