/*
 * Builds the grid-cell content for the add-sound card, whose click opens the audio picker through
 * the given launcher.
 */
package com.melvoria.zx

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

fun AddAudioItem(audioLauncher: ManagedActivityResultLauncher<String, *>): @Composable LazyGridItemScope.() -> Unit = {
    AddSoundCard(onClick = LaunchAudioPicker(audioLauncher))
}
