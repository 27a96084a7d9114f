package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Same text as BirthdayCommentCancelLabel but a separate value. Changing one does not change the
 * other.
 */
val BirthdayJoinCancelLabel: @Composable RowScope.() -> Unit = { Text(text = "取消") }
