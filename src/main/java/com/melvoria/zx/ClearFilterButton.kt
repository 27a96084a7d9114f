package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// “清空筛选”按钮的文字
internal val ClearFilterButton: @Composable RowScope.() -> Unit = {
    Text(text = "清空筛选", color = Color.White)
}
