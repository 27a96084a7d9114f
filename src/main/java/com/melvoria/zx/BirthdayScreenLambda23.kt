package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Same text as BirthdayScreenLambda21 but a separate value. Changing one does not change the
 * other.
 */
val BirthdayScreenLambda23: @Composable RowScope.() -> Unit = { Text(text = "取消") }
