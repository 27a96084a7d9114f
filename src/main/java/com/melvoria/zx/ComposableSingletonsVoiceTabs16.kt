/*
 * Holds a parameterless composable that draws the filled back-arrow icon; its "Back" content
 * description is the text accessibility services announce for it.
 */
package com.melvoria.zx

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object ComposableSingletonsVoiceTabs16 {
    val `lambda$-461540169`: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBack,
            "Back"
        )
    }
}
