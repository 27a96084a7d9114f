/*
 * Draws the inside of a voice card's like button from two shared states. The liked flag picks a
 * filled or outlined heart and a pink or gray tint. The like count is shown as text in the same
 * color.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class VoiceCardLikeButtonContent(
    private val currentLiked: MutableState<Boolean>,
    private val currentLikes: MutableState<Int>,
) {
    @Composable
    fun invoke(
        rowScope: RowScope,
    ) {
        // Read once, so the icon, tint and text color all follow the same liked value during this
        // composition.
        val liked = getVoiceCardCurrentLiked(currentLiked)
        Icon(imageVector = Icons.Filled.Favorite.takeIf { liked } ?: Icons.Outlined.FavoriteBorder, contentDescription = "Like", modifier = Modifier.size(20.dp), tint = PinkDark.takeIf { liked } ?: Color.Gray)
        Spacer(modifier = Modifier.width(4.dp))
        // The count is shown as-is, so 0 likes displays "0" rather than a label.
        Text(text = getVoiceCardCurrentLikes(currentLikes).toString(), color = PinkDark.takeIf { liked } ?: Color.Gray)
    }
}
