/*
 * Shows the jump prompt with the valid range, such as 1-12 when totalPages holds 12.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

@Composable
fun JumpPageLabel(totalPages: MutableIntState) {
    Text(text = "输入页码 (1-${totalPages.intValue})")
}
