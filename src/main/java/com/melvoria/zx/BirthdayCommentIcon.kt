/*
 * Gray icon for comment actions; it reuses the Edit pencil glyph, with "Comment" as its
 * accessibility description.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val BirthdayCommentIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Edit, contentDescription = "Comment", tint = Color.Gray) }
