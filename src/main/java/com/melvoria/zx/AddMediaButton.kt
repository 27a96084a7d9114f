package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 添加图片/视频按钮的文字
internal val AddMediaButton: @Composable RowScope.() -> Unit = {
    Text(text = "添加图片/视频 (150MB以内)")
}
