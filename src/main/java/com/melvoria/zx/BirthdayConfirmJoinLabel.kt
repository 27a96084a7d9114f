/*
 * Row-scoped join-confirm label drawn in fixed white, overriding the button's own content colour.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val BirthdayConfirmJoinLabel: @Composable RowScope.() -> Unit = { Text(text = "确定参加", color = Color.White); }
