package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// 移除按钮图标
@Composable
internal fun BirthdayRemoveIcon() {
    // Tint is fixed to Color.Gray; the description "Remove" is read by accessibility services.
    Icon(
        Icons.Filled.Close,
        contentDescription = "Remove",
        tint = Color.Gray,
    )
}
