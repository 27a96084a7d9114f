/*
 * Row-scoped label for the add-media button; the 150MB figure is only display text here.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// "添加图片/视频" 按钮
@Composable
internal fun RowScope.BirthdayAddMediaLabel() {
    Text("添加图片/视频 (150MB以内)")
}
