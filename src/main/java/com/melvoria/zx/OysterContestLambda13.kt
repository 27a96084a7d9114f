/*
 * Draws the NextPageIcon vector with "下一页" as the icon's content description for accessibility.
 */
package com.melvoria.zx

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import icons.NextPageIcon

internal object OysterContestLambda13 {
    @Composable
    operator fun invoke() {
        Icon(NextPageIcon.imageVector(), "下一页")
    }
}
