/*
 * Shows the record's type string, unchanged, as a Text composable.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class TaskTypeLabel(private val item: LuckyDrawRecord) {
    @Composable
    operator fun invoke() {
        Text(text = item.type)
    }
}
