/*
 * Displays the given music name as plain text, unchanged.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class ArtPublishMusicLabel(val music: String) {
    @Composable
    operator fun invoke() {
        Text(text = music)
    }
}
