/*
 * Holds a lazy-list item that shows the gray placeholder text "空空如也~" ("nothing here") centered in
 * a full-width box with 32 dp of padding on every side.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsVoiceTabs10 {
    /**
     * The LazyItemScope receiver means callers must invoke it from inside a lazy list item block.
     */
    val `lambda$-310206655`: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(1f).padding(32.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "空空如也~",
                color = Color.Gray
            )
        }
    }
}
