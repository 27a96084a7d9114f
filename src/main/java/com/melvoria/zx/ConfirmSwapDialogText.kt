package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 确认更换抽签的标题文本
internal val ConfirmSwapDialogText: @Composable () -> Unit = {
    Text(text = "确认更换抽签？")
}
