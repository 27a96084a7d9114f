/*
 * A RowScope composable that draws the fixed label 刷新, used inside the refresh buttons of
 * BirthdayScreen.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// "刷新"
@Composable
internal fun RowScope.BirthdayRefreshLabel() {
    Text("刷新")
}
