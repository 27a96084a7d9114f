/*
 * Renders one list entry made of a post and an optional reply, both taken from a single string.
 * The post text is always shown. The reply row appears only when the trimmed text after the marker
 * is non-empty, so a whitespace-only reply stays hidden. That row puts a bold sakuraPink label
 * before the reply. Each entry ends with spacing and a faint divider so stacked entries stay
 * apart.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsMainActivity14 {
    @Composable
    fun invoke(item: String) {
        // Parse "主贴内容回复:评论内容"; only the first separator splits, so a reply may hold one too.
        val parts = item.split("回复:", limit = 2)
        val topic = parts.getOrNull(0)?.trim() ?: ""
        // Example: "A回复: B" yields topic "A" and comments "B". A string without the marker splits
        // into one part, so getOrNull(1) is null and comments falls back to empty.
        val comments = parts.getOrNull(1)?.trim() ?: ""

        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 常驻显示主贴内容
            Text(
                text = topic,
                style = MaterialTheme.typography.bodyMedium,
                color = darkGrey
            )

            // 只有当评论内容存在时，才显示回复内容
            if (comments.isNotEmpty()) {
                Spacer(modifier = Modifier.height(2.dp))
                Row {
                    Text(
                        text = "小沫: ",
                        style = MaterialTheme.typography.bodyMedium,
                        color = sakuraPink,
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                    )
                    Text(
                        text = comments,
                        style = MaterialTheme.typography.bodyMedium,
                        color = darkGrey
                    )
                }
            }

            Spacer(modifier = Modifier.height(4.dp))
            // The 0.3 alpha keeps the separator lighter than the text.
            Divider(color = Color.LightGray.copy(alpha = 0.3f))
        }
    }
}
