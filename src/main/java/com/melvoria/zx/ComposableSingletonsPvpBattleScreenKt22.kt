/*
 * Defines a receiver-less icon lambda that draws the filled info icon tinted with babyBlue.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt22 {

    val rulesIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Info,
            "Rules",
            tint = babyBlue
        )
    }
}
