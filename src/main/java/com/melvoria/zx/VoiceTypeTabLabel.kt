/*
 * Shows the heading for the list chosen through currentType, giving each of the four keys set by
 * the profile stat entries its own title.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.VoiceTypeTabLabel(currentType: MutableState<String>) {
    // Reading currentType.value here recomposes the heading whenever a stat entry is tapped. Any
    // value outside the four keys falls back to a generic list title.
    val typeText = when(currentType.value) {
        "posts" -> "我的发布"
        "likes" -> "我喜欢的"
        "comments_sent" -> "我发送的评论"
        "comments_received" -> "收到的评论"
        else -> "列表"
    }
    Text(
        text = typeText,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = textDark,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium
    )
}
