/*
 * Shows a character's portrait from the local file path held in the character, cropped to fill all
 * the space it is given and faded in once loaded. Its invoke operator is an extension on
 * ColumnScope, so it can only be called from inside a Column's content.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.io.File

class MissionBriefingCharacterCard(
    private val character: GameCharacter
) {

    @Composable
    operator fun ColumnScope.invoke() {

        val context = LocalContext.current

        // The image string is wrapped in a File, so it is read as a path on the device rather than
        // as a URL.
        val request = ImageRequest.Builder(context)
            .data(File(character.image))
            .crossfade(true)
            .build()

        AsyncImage(
            model = request,
            contentDescription = character.name,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
