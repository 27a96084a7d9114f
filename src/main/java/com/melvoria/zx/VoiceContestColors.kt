package com.melvoria.zx

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** The community screens' shared colours (the voice contest screen's, also used by the art exhibition). */
val PinkTheme = Color(0xFFFF9EB5)
val PinkDark = Color(0xFFE0607E)
val TextDark = Color(0xFF333333)

/** The compiled-form callers read the colours through the voice contest screen's getters. */
object VoiceContestScreenKt {
    fun getPinkTheme() = PinkTheme
    fun getPinkDark() = PinkDark
    fun getTextDark() = TextDark
}

/** A round avatar from an address or data URI, or the default icon when there is none. */
@Composable
fun UserAvatar(avatar: String?, modifier: Modifier = Modifier) {
    if (avatar.isNullOrBlank()) Icon(Icons.Outlined.AccountCircle, contentDescription = null, modifier = modifier)
    else AsyncImage(model = avatar, contentDescription = null, modifier = modifier.clip(CircleShape), contentScale = ContentScale.Crop)
}
