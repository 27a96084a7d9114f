/*
 * Draws the fixed search placeholder text, which says username search supports fuzzy matching.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object BlackRoomDialogLambda18 {
    @JvmStatic @Composable fun searchPlaceholder() {
        Text("搜索用户名（支持模糊匹配）")
    }
}
