/*
 * Draws the fixed "report reason" label as plain Text, taking no arguments.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BlackRoomDialogLambda3 {
    @JvmStatic @Composable fun reportReasonLabel() {
        Text("举报理由")
    }
}
