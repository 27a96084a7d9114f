/*
 * A white close icon whose description, Close, is read by accessibility services. BirthdayWebPage
 * places it in its exit button.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val BirthdayWebPageCloseIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Close, contentDescription = "Close", tint = Color.White) }
