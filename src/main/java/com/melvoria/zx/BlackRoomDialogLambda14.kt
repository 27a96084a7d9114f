/*
 * Draws the fixed "next page" label as plain Text in the default style; the RowScope argument is
 * never read.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BlackRoomDialogLambda14 {
    @JvmStatic @Composable fun nextPageLabel(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text("下一页")
    }
}
