/*
 * RowScope content that draws 重试 in white. BirthdayScreen and BirthdayWebPage use it on their
 * retry buttons.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val BirthdayRetryLabel: @Composable RowScope.() -> Unit = { Text(text = "重试", color = Color.White); }
