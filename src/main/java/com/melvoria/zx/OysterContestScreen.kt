package com.melvoria.zx

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A round avatar from an address or data URI; a grey person when there is none. */
@Composable
fun UserAvatar(avatar: String?, modifier: Modifier = Modifier) {
    if (avatar.isNullOrBlank() || avatar == "null") {
        Icon(Icons.Default.Person, contentDescription = null, modifier = modifier.clip(CircleShape), tint = Color.Gray)
    } else {
        AsyncImage(model = avatar, contentDescription = null, modifier = modifier.clip(CircleShape), contentScale = ContentScale.Crop)
    }
}
