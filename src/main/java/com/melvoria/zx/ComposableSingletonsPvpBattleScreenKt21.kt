/*
 * Defines a receiver-less icon lambda that draws the filled back-arrow icon tinted with babyBlue.
 */
package com.melvoria.zx

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ComposableSingletonsPvpBattleScreenKt21 {

    val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.ArrowBack,
            "Back",
            tint = babyBlue
        )
    }
}
