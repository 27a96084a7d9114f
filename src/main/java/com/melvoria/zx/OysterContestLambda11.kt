/*
 * Row content showing the fixed "自定义跳转" label; the RowScope parameter goes unused here.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object OysterContestLambda11 {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: RowScope) {
        Text("自定义跳转")
    }
}
