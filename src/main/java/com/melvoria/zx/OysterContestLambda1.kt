/*
 * Row content holding one fixed "我已阅读并同意" Text; the RowScope parameter is accepted but never read.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object OysterContestLambda1 {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: RowScope) {
        Text("我已阅读并同意")
    }
}
