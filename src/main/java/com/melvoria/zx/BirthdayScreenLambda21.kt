package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Cancel label with the same text as BirthdayScreenLambda23. Editing one leaves the other
 * unchanged.
 */
val BirthdayScreenLambda21: @Composable RowScope.() -> Unit = { Text(text = "取消") }
