/*
 * Row-scoped next-page label stored as a lambda value, used as button content.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val BirthdayNextPageLabel: @Composable RowScope.() -> Unit = { Text(text = "下一页") }
