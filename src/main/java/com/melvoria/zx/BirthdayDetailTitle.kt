/*
 * Bold detail title text coloured with sakuraPink, stored as a composable lambda value.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

val BirthdayDetailTitle: @Composable () -> Unit = { Text(text = "详情", color = sakuraPink, fontWeight = FontWeight.Bold) }
