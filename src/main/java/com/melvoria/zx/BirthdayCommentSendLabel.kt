/*
 * Row-scoped send button label, a plain default-styled Text held as a lambda.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val BirthdayCommentSendLabel: @Composable RowScope.() -> Unit = { Text(text = "发送") }
