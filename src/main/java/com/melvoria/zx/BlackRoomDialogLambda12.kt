/*
 * Draws the fixed "view ban details" label as plain Text in the default style; the RowScope
 * argument is never read.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BlackRoomDialogLambda12 {
    @JvmStatic @Composable fun banDetailsLabel(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text("查看封禁明细")
    }
}
