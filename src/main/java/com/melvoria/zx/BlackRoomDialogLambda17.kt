/*
 * Draws the "report user" heading as Text in the theme's titleLarge typography; it takes no
 * arguments.
 */
package com.melvoria.zx

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BlackRoomDialogLambda17 {
    @JvmStatic @Composable fun reportUserTitle() {
        Text("举报用户", style = MaterialTheme.typography.titleLarge)
    }
}
