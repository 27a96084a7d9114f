/*
 * Row-scoped cancel label exposed through a singleton's content property, for use as TextButton
 * content.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object BirthdayProfileCancelLabel {
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "\u53d6\u6d88"
        )
    }
}
