package com.melvoria.zx

import L2.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A null content description marks the 16 dp icon as decorative, so accessibility services skip
 * it.
 */
internal object ComposableSingletonsVoiceTabs18 {
    val `lambda$-1968567543`: @Composable () -> Unit = {
        Icon(
            a_2.L(),
            null,
            d_2.j(Modifier, 16.dp)
        )
    }
}
