/*
 * Holds row content that shows "跳转" (go to) in the default text color, invoked with a RowScope
 * receiver.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVoiceTabs24 {
    val `lambda$-1902119393`: @Composable RowScope.() -> Unit = {
        Text("跳转")
    }
}
