package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 搜索占位文本
internal val SearchPlaceholderText: @Composable () -> Unit = {
    Text(text = "搜索用户或抽签内容")
}
