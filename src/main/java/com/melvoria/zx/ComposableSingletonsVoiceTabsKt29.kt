/*
 * Supplies RowScope content showing "重新加载" (reload), so it fits only slots that provide a RowScope
 * receiver.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsVoiceTabsKt29 {
    @JvmField
    public var `lambda$-29`: @Composable RowScope.() -> Unit = {
        Text("重新加载")
    }
}
