/*
 * Holds row content that shows "跳转" (go to) tinted with the color pinkDark, invoked with a
 * RowScope receiver.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVoiceTabs21 {
    val `lambda$-2044956308`: @Composable RowScope.() -> Unit = {
        Text(
            "跳转",
            color = pinkDark
        )
    }
}
