/*
 * Supplies RowScope content with the "删除" (delete) label drawn in Palette.deleteTextColor instead
 * of the default text color.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import styles.Palette

object ComposableSingletonsVoiceTabsKt4 {
    @JvmField
    public var `lambda-4`: @Composable RowScope.() -> Unit = {
        Text("删除", color = Palette.deleteTextColor)
    }
}
