/*
 * Plain title text for the join dialog, with default style.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// "欢迎参加！请填写信息" 文字
@Composable
internal fun BirthdayJoinDialogTitle() {
    Text("欢迎参加！请填写信息")
}
