package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// “确认更换”文字按钮的内容
internal val ConfirmSwapTextButton: @Composable RowScope.() -> Unit = {
    Text(text = "确认更换")
}
