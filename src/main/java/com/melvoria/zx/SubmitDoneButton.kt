package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

// “提交完成”按钮文字
internal val SubmitDoneButton: @Composable RowScope.() -> Unit = {
    Text(
        text = "提交完成",
        color = Color.White,
        fontWeight = FontWeight.Bold
    )
}
