/*
 * Holds a shared composable that draws the ActionIcons delete icon, tinted with
 * Palette.deleteIconTint and described as "Delete" for accessibility.
 */
package com.melvoria.zx

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import common.ActionIcons
import styles.Palette

object ComposableSingletonsVoiceTabsKt8 {
    @JvmField
    public var `lambda-8`: @Composable () -> Unit = {
        Icon(ActionIcons.getDeleteIcon(), "Delete", tint = Palette.deleteIconTint)
    }
}
