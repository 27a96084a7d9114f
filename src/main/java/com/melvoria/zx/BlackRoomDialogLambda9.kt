/*
 * Draws the "my violations and appeals" heading as Text in the theme's titleLarge typography; it
 * takes no arguments.
 */
package com.melvoria.zx

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BlackRoomDialogLambda9 {
    @JvmStatic @Composable fun violationsTitle() {
        Text("我的违规与申诉", style = MaterialTheme.typography.titleLarge)
    }
}
