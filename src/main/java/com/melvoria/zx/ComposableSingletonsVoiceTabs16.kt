package com.melvoria.zx

import L2.c_2
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable

/**
 * The "Back" text is the icon's accessibility description.
 */
internal object ComposableSingletonsVoiceTabs16 {
    val `lambda$-461540169`: @Composable () -> Unit = {
        Icon(
            c_2.x(),
            "Back"
        )
    }
}
