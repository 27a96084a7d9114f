/*
 * Red close icon described as "Delete" for accessibility, exposed through a singleton's content
 * property; the red tint is fixed rather than themed.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object BirthdayDeleteIcon {
    val content: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Delete",
            tint = Color.Red
        )
    }
}
