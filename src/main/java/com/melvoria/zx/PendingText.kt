package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 未完成状态文本
internal val PendingText: @Composable () -> Unit = {
    Text(text = "待完成")
}
