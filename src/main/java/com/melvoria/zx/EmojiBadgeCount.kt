/*
 * Shows the count it was built with as plain text, for use as a badge's row content.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class EmojiBadgeCount(
    private val count: Int,
) {
    @Composable
    operator fun invoke(badgeScope: RowScope) {
        Text(count.toString())
    }
}
