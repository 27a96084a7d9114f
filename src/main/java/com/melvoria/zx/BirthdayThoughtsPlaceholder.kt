/*
 * Draws the fixed placeholder text 写下你的想法... in default style.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 评论框占位符
@Composable
internal fun BirthdayThoughtsPlaceholder() {
    Text("写下你的想法...")
}
