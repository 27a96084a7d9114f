/*
 * Holds row content that shows the label "下一页" (next page), invoked with a RowScope receiver.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVoiceTabs14 {
    val `lambda$916767258`: @Composable RowScope.() -> Unit = {
        Text("下一页")
    }
}
