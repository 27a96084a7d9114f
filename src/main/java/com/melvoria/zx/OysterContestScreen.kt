package com.melvoria.zx

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import coil.compose.AsyncImage

@Composable
fun UserAvatar(avatar: String?, modifier: Modifier = Modifier) {
    if (avatar.isNullOrEmpty()) Icon(ImageVector("AccountCircle"), "头像", modifier)
    else AsyncImage(model = avatar, contentDescription = "头像", modifier = modifier)
}
