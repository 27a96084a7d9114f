/*
 * Holds a parameterless composable that draws the filled star icon at 16 dp; the null content
 * description marks it as decorative, so accessibility services skip it.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsVoiceTabs20 {
    val `lambda$-1968222209`: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Star,
            null,
            Modifier.size(16.dp)
        )
    }
}
