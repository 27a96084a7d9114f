/*
 * Holds a parameterless composable that shows the label "跳转页面" (go to page).
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVoiceTabs23 {
    val `lambda$1564533998`: @Composable () -> Unit = {
        Text("跳转页面")
    }
}
