/*
 * Plain default-styled label Text that takes no receiver and no parameters.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 昵称标签
@Composable
internal fun BirthdayNicknameLabel() {
    Text("昵称")
}
