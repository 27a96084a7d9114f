/*
 * Supplies RowScope content with the "取消" (cancel) label, identical in output to lambda-5.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsVoiceTabsKt33 {
    @JvmField
    public var `lambda-33`: @Composable RowScope.() -> Unit = {
        Text("取消")
    }
}
