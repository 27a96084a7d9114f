package com.melvoria.zx

import T.a_2
import Z.s_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds one lambda instance, so every empty-list placeholder row reuses the same object.
 */
internal object ComposableSingletonsVoiceTabs10 {
    val `lambda$-310206655`: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = d_2.c(
                Modifier,
                1f
            ).padding(32.dp),
            contentAlignment = a_2.p
        ) {
            // Shown as the placeholder text when the list has no items.
            Text(
                "空空如也~",
                color = s_2.d
            )
        }
    }
}
