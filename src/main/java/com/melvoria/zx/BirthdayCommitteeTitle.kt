/*
 * Bold white committee title stored as a composable lambda; the colour is fixed, not themed.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

val BirthdayCommitteeTitle: @Composable () -> Unit = { Text(text = "筹备委员会", color = Color.White, fontWeight = FontWeight.Bold); }
