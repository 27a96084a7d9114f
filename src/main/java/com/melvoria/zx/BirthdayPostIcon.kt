/*
 * White send icon described as "Post" for accessibility; the tint stays white whatever the theme.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val BirthdayPostIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Send, contentDescription = "Post", tint = Color.White) }
