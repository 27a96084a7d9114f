/*
 * White icon described as "Back", drawn from ArrowBack with a half-turn rotation; the tint stays
 * white whatever the theme.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color

val BirthdayCommitteeBackIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back", modifier = Modifier.rotate(180.0f), tint = Color.White) }
