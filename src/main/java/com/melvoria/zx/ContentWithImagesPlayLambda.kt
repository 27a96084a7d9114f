/*
 * Chooses what a sound's play button shows from two flags. While playing, it shows a stop icon
 * once preparation has finished and a small spinner while preparation is still running. When not
 * playing, it shows a play arrow whatever isPreparing holds. Reading isPreparing.value during
 * composition makes the button recompose whenever that state changes.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.melvoria.zx.babyBlue

@Composable
internal fun ContentWithImagesPlayLambda(
    isPlaying: Boolean,
    isPreparing: MutableState<Boolean>,
) {
    if (isPlaying && !isPreparing.value) {
        Icon(
            Icons.Default.Stop,
            "Stop",
            tint = if (isPlaying) {
                Color.White
            } else {
                babyBlue
            },
        )
    } else if (isPreparing.value && isPlaying) {
        // The 24dp size matches a default Material icon, so the button keeps the same footprint
        // when the spinner replaces an icon.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = if (isPlaying) {
                Color.White
            } else {
                babyBlue
            },
            strokeWidth = 2.dp,
        )
    } else {
        Icon(
            Icons.Default.PlayArrow,
            "Play",
            tint = babyBlue,
        )
    }
}
