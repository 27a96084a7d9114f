/*
 * Placeholder text for a name input, exposed through a singleton's content lambda.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object BirthdayEnterNamePlaceholder {
    val content: @Composable () -> Unit = {
        Text(
            text = "\u8bf7\u8f93\u5165\u4f60\u7684\u540d\u5b57"
        )
    }
}
