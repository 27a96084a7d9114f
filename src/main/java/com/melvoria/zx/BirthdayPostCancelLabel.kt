/*
 * Row-scoped cancel text for posting, one of several cancel labels with the same text.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// 取消按钮文字
@Composable
internal fun RowScope.BirthdayPostCancelLabel() {
    Text("取消")
}
