/*
 * Emits one "关闭" Text as row content; the RowScope parameter is accepted but never read.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** 关闭按钮 */
internal object SponsorshipCloseLabel {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: RowScope) {
        Text("关闭")
    }
}
