/*
 * Holds a parameterless composable that shows "用户动态" (user activity) in bold text.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal object ComposableSingletonsVoiceTabs15 {
    /**
     * Declared var, so other code may assign a different lambda here and later readers get that
     * one.
     */
    var `lambda$-1970705784`: @Composable () -> Unit = {
        Text(
            "用户动态",
            fontWeight = FontWeight.Bold
        )
    }
}
