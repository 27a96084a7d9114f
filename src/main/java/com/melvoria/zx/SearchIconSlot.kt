package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// 搜索左侧图标
internal val SearchIconSlot: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Search, contentDescription = null)
}
