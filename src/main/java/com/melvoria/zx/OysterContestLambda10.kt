/*
 * Draws the previous-page vector from PreviousPageIcon, with "上一页" as its accessibility content
 * description.
 */
package com.melvoria.zx

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import icons.PreviousPageIcon

internal object OysterContestLambda10 {
    @Composable
    operator fun invoke() {
        Icon(PreviousPageIcon.imageVector(), "上一页")
    }
}
