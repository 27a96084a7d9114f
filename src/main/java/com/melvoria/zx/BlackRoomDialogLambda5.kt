/*
 * Draws the fixed "previous page" label as plain Text in the default style; the RowScope argument
 * is never read.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BlackRoomDialogLambda5 {
    @JvmStatic @Composable fun previousPageLabel(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text("上一页")
    }
}
