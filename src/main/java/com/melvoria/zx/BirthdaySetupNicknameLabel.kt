/*
 * Holds a receiver-less content lambda that draws one fixed label written with Unicode escapes.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object BirthdaySetupNicknameLabel {
    val content: @Composable () -> Unit = {
        Text(
            text = "\u6635\u79f0"
        )
    }
}
