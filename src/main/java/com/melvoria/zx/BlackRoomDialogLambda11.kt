/*
 * Draws the "report user" label as Text tinted with the theme's error color; the RowScope argument
 * is never read.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BlackRoomDialogLambda11 {
    @JvmStatic @Composable fun reportUserLabel(@Suppress("UNUSED_PARAMETER") rowScope: RowScope) {
        Text("举报用户", color = MaterialTheme.colorScheme.error)
    }
}
