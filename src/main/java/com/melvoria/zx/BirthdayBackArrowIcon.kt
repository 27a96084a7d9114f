/*
 * Back-navigation icon drawn from the forward arrow glyph.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

// 返回图标，旋转 180°
@Composable
internal fun BirthdayBackArrowIcon() {
    // No tint is passed, so Icon's default tint applies; "Back" is the accessibility description.
    Icon(
        Icons.Filled.ArrowForward,
        "Back",
        Modifier.rotate(180f),
    )
}
