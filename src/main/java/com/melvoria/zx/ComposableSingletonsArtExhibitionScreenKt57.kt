/*
 * Emits the fixed label 投稿展览画, asking to submit an exhibition painting, as text.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsArtExhibitionScreenKt57 {

    @Composable
    operator fun invoke() {
        Text("投稿展览画")
    }
}
