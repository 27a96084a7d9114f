/*
 * Holds a parameterless composable that shows the label "最新" (latest).
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVoiceTabs17 {
    val `lambda$531198501`: @Composable () -> Unit = {
        Text("最新")
    }
}
