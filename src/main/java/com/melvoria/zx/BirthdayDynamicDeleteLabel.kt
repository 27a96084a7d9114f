/*
 * Red confirm label for the suggestion-delete dialog, which DynamicsTab passes to its confirm
 * TextButton; the colour ignores the theme.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object BirthdayDynamicDeleteLabel {
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "\u5220\u9664",
            color = Color.Red
        )
    }
}
