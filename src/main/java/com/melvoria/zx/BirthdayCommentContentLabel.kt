/*
 * Label text for comment content, stored as a composable lambda value rather than a function.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val BirthdayCommentContentLabel: @Composable () -> Unit = { Text(text = "评论内容") }
