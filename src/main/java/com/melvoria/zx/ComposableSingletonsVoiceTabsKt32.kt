/*
 * Supplies RowScope content with the plain "跳转" (go) label, while lambda-30 shows the same word in
 * pinkDark.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsVoiceTabsKt32 {
    @JvmField
    public var `lambda-32`: @Composable RowScope.() -> Unit = {
        Text("跳转")
    }
}
