/*
 * Emits the fixed label 标题（最多15字）, meaning a title of at most fifteen characters.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsArtExhibitionScreenKt9 {

    @Composable
    operator fun invoke() {
        Text("标题（最多15字）")
    }
}
