/*
 * Shows the title field's label, with a different text when the title is locked.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun ContestTitleLabel(
    canEditTitle: Boolean,
) {
    Text(if (canEditTitle) "称号" else "未解锁")
}
