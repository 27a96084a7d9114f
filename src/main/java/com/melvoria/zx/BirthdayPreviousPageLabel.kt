/*
 * Row-scoped previous-page label, the counterpart of BirthdayNextPageLabel, stored as a lambda.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val BirthdayPreviousPageLabel: @Composable RowScope.() -> Unit = { Text(text = "上一页") }
