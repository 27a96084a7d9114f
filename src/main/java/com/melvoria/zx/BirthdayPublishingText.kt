/*
 * Draws the fixed progress text 发布中... with default Text styling.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 发布中进度文字
@Composable
internal fun BirthdayPublishingText() {
    Text("发布中...")
}
