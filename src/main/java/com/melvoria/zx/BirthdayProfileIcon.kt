/*
 * White person icon described as "Profile", stored as a composable lambda; the fixed white tint
 * ignores the theme.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val BirthdayProfileIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Person, contentDescription = "Profile", tint = Color.White) }
