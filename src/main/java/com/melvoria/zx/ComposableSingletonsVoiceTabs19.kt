/*
 * Holds a parameterless composable that shows the label "最热" (hottest).
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVoiceTabs19 {
    val `lambda$652398301`: @Composable () -> Unit = {
        Text("最热")
    }
}
