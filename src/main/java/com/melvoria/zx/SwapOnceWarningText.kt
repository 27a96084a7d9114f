package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 更换抽签的提示文本
internal val SwapOnceWarningText: @Composable () -> Unit = {
    Text(text = "每人只能抽签一次，并且仅允许更换一次。\n确认要使用这次更换机会吗？")
}
