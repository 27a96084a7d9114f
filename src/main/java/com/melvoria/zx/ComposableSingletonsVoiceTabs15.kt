package com.melvoria.zx

import A0.m_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Unlike its sibling holders, this is a var, so callers may replace the title lambda.
 */
internal object ComposableSingletonsVoiceTabs15 {
    var `lambda$-1970705784`: @Composable () -> Unit = {
        Text(
            "用户动态",
            fontWeight = m_2.q
        )
    }
}
