/*
 * Defines a reusable white start label typed for RowScope content slots such as a button's.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val startNowLabel: @Composable RowScope.() -> Unit = {
    Text("立即开始", color = Color.White)
}
