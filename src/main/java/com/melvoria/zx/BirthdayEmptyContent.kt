package com.melvoria.zx

import androidx.compose.runtime.Composable

// 空内容
@Composable
internal fun BirthdayEmptyContent() {
}
