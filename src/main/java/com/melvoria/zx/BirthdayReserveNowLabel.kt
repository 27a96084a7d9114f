/*
 * RowScope button content that shows 立即预约 in bold white, for slots that take a Row-based content
 * lambda.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

val BirthdayReserveNowLabel: @Composable RowScope.() -> Unit = { Text(text = "立即预约", color = Color.White, fontWeight = FontWeight.Bold) }
