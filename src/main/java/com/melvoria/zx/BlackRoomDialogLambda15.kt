/*
 * Draws the fixed "submit report" label as plain Text in the default style; the RowScope argument
 * is never read.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BlackRoomDialogLambda15 {
    @JvmStatic @Composable fun submitReportLabel(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text("提交举报")
    }
}
