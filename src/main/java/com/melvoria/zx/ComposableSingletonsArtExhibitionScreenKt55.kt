/*
 * Emits the fixed label 推荐 ("recommend") as plain text in the default style.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsArtExhibitionScreenKt55 {

    @Composable
    operator fun invoke() {
        Text("推荐")
    }
}
