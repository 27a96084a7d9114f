/*
 * Close icon described as "Close". It has no tint, so Icon's default tint applies, unlike the red
 * BirthdayDeleteIcon.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object BirthdayMediaCloseIcon {
    val content: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close"
        )
    }
}
