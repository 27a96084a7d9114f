/*
 * Holds row content that shows the label "取消" (cancel), invoked with a RowScope receiver.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVoiceTabs12 {
    val `lambda$320860513`: @Composable RowScope.() -> Unit = {
        Text("取消")
    }
}
