package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// 带着色的尾部图标
internal val TrailingIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = Color.Gray)
}
