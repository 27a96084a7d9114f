/*
 * Row-scoped save button label, a plain Text with default styling.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// "保存" 按钮文字
@Composable
internal fun RowScope.BirthdayNameSaveLabel() {
    Text("保存")
}
