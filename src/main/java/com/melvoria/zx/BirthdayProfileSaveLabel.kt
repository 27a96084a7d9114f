/*
 * Row-scoped save label exposed as a singleton's content lambda, matching TextButton's row content
 * type.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object BirthdayProfileSaveLabel {
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = "\u4fdd\u5b58"
        )
    }
}
