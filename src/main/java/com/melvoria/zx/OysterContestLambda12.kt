/*
 * Emits a single Text reading "保存" as row content, leaving the RowScope parameter unread.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object OysterContestLambda12 {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: RowScope) {
        Text("保存")
    }
}
