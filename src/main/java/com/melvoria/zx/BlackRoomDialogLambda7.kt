/*
 * Draws the fixed "submit or add appeal" label as plain Text; the RowScope argument is never read.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BlackRoomDialogLambda7 {
    @JvmStatic @Composable fun submitAppealLabel(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text("提交/追加申诉")
    }
}
