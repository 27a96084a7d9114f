/*
 * Holds row content that shows the label "上一页" (previous page), invoked with a RowScope receiver.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVoiceTabs11 {
    val `lambda$-41803587`: @Composable RowScope.() -> Unit = {
        Text("上一页")
    }
}
