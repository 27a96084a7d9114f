/*
 * Default-styled Text that takes no receiver, so any composable slot can host it.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 改名输入框占位符
@Composable
internal fun BirthdayNewNamePlaceholder() {
    Text("新的名字")
}
