/*
 * Post-comment title held as a composable lambda value, with default styling.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val BirthdayPostCommentTitle: @Composable () -> Unit = { Text(text = "发表评论") }
