/*
 * Draws the fixed "close" label as plain Text in the default style; the RowScope argument is
 * unused.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BlackRoomDialogLambda8 {
    @JvmStatic @Composable fun closeLabel(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text("关闭")
    }
}
