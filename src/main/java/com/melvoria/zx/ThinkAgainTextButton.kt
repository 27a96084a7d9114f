package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// “再想想”文字按钮的内容
internal val ThinkAgainTextButton: @Composable RowScope.() -> Unit = {
    Text(text = "再想想")
}
