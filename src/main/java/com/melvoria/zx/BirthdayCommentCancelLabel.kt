package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Cancel label with the same text as BirthdayJoinCancelLabel. Editing one leaves the other
 * unchanged.
 */
val BirthdayCommentCancelLabel: @Composable RowScope.() -> Unit = { Text(text = "取消") }
