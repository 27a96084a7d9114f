package com.melvoria.zx

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import L2.c_2
import Z.s_2

// 移除按钮图标
@Composable
internal fun BirthdayScreenLambda36() {
    // Tint is fixed to s_2.d; the description "Remove" is read by accessibility services.
    Icon(
        c_2.y(),
        contentDescription = "Remove",
        tint = s_2.d,
    )
}
