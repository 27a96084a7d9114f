/*
 * Draws the fixed rename-dialog title 修改名字 with default styling.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 改名弹窗标题
@Composable
internal fun BirthdayRenameDialogTitle() {
    Text("修改名字")
}
