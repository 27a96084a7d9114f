/*
 * Supplies lazy-list item content that shows a progress spinner in pinkTheme, centered in a
 * full-width box with 32 dp padding.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsVoiceTabsKt9 {
    /**
     * The LazyItemScope receiver limits this to lazy list item content, and fillMaxWidth gives
     * Alignment.Center the full row width to center within.
     */
    @JvmField
    public var `lambda-9`: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = pinkTheme)
        }
    }
}
