/*
 * Supplies RowScope content showing "跳转" (go) in pinkDark, unlike lambda-32, which shows the same
 * word uncolored.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsVoiceTabsKt30 {
    @JvmField
    public var `lambda$-30`: @Composable RowScope.() -> Unit = {
        Text("跳转", color = pinkDark)
    }
}
