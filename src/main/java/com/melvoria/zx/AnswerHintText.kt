package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 回答输入占位文本
internal val AnswerHintText: @Composable () -> Unit = {
    Text(text = "请输入回答")
}
