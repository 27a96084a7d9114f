/*
 * Renders one exhibition post as a full-bleed swipe card: the first image fills the card, a dark
 * gradient covers its lower part, and the author, title, image count and music control sit in the
 * bottom-left corner while like and comment buttons sit on the right edge. All data and playback
 * or like state come in through the constructor, and every user action is passed back out through
 * the callbacks, so the card keeps no state of its own.
 */
package com.melvoria.zx

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.request.ImageRequest

/**
 * Holds one post with the viewer's identity and playback state, so the caller must build a new
 * instance when that state changes for the card to show it.
 */
class ArtSwipeCardContent(
    private val item: ArtExhibitionPost,
    private val onOpen: (ArtExhibitionPost) -> Unit,
    private val myDeviceId: String,
    private val myName: String,
    private val onPlayMusic: (ArtExhibitionPost, String) -> Unit,
    private val currentPlayingMusic: String,
    private val isPlaying: Boolean,
    private val itemCommentCount: Int,
    private val onLike: (ArtExhibitionPost) -> Unit,
    private val isLiked: (ArtExhibitionPost) -> Boolean,
) {
    @Composable
    operator fun invoke(card: ColumnScope) {
        val context = LocalContext.current
        val textColor = Color.White
        // Children of the Box are drawn in declaration order, so the image is at the bottom, the
        // gradient covers it, and the text and buttons end up on top.
        Box(modifier = Modifier.fillMaxSize()) {
            // Loads only the first image URI. For a post with no images, firstOrNull gives null.
            // Tapping anywhere on the image calls onOpen.
            ExhibitionAsyncImage(
                model = ImageRequest.Builder(context)
                    .data(item.imageUris.firstOrNull())
                    .crossfade(true)
                    .build(),
                contentDescription = item.title,
                modifier = Modifier.fillMaxSize().clickable { onOpen(item) },
                contentScale = ContentScale.Crop
            )
            // Darkens the lower part of the image so the overlaid text stays readable
            Box(
                modifier = Modifier.fillMaxSize().background(
                    Brush.verticalGradient(
                        0.0f to Color.Transparent,
                        0.65f to Color.Transparent,
                        1.0f to Color.Black.copy(alpha = 0.65f)
                    )
                )
            )
            Column(modifier = Modifier.align(Alignment.BottomStart).padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    UserAvatar(avatar = item.userAvatar, modifier = Modifier.size(30.dp))
                    Spacer(modifier = Modifier.width(8.dp))
                    // Shows the viewer's own name only for their own posts whose stored name is
                    // blank or "我". For example, a post with deviceId equal to myDeviceId and
                    // userName "" shows myName, while another device's post always shows its
                    // userName unchanged.
                    Text(
                        text = if (item.deviceId == myDeviceId && (item.userName.isBlank() || item.userName == "我")) myName else item.userName,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        color = textColor
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = formatFriendlyTime(item.timestamp),
                        fontSize = 11.sp,
                        color = textColor.copy(alpha = 0.8f)
                    )
                }
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = item.title,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = textColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(6.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        ArtExhibitionIcons.Image,
                        null,
                        modifier = Modifier.size(16.dp),
                        tint = textColor
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The position is always "1", because the card shows only the first image. The
                    // total comes from imageUris.size, so a post without images shows 0.
                    Text(text = "第1张 / 共${item.imageUris.size}张", fontSize = 12.sp, color = textColor)
                    Spacer(modifier = Modifier.width(10.dp))
                    // The whole icon-and-label row is the tap target, and it hands the post's own
                    // musicLabel to onPlayMusic.
                    Row(
                        modifier = Modifier.clickable { onPlayMusic(item, item.musicLabel) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Pause shows only when this post's label is the current track and
                        // playback is running. A matching label that is paused still shows Play.
                        Icon(
                            if (currentPlayingMusic == item.musicLabel && isPlaying) ArtExhibitionIcons.Pause else ArtExhibitionIcons.Play,
                            null,
                            modifier = Modifier.size(16.dp),
                            tint = textColor
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = item.musicLabel,
                            fontSize = 12.sp,
                            color = textColor,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
            // The action column is centred vertically on the right edge, so it stays clear of the
            // text block in the bottom-left corner.
            Column(
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                IconButton(onClick = { onLike(item) }) {
                    // isLiked is queried during composition, so the red tint changes only when
                    // this card recomposes.
                    Icon(ArtExhibitionIcons.Like, null, tint = if (isLiked(item)) Color.Red else textColor)
                }
                // Shows item.likes as passed in, and onLike does not change this number here.
                Text(text = item.likes.toString(), fontSize = 12.sp, color = textColor)
                Spacer(modifier = Modifier.height(12.dp))
                // The comment button uses the same onOpen callback as tapping the image.
                IconButton(onClick = { onOpen(item) }) {
                    // Tinted like the count beside it, so it shows over the dark overlay.
                    Icon(ArtExhibitionIcons.Comment, null, tint = textColor)
                }
                // The comment count comes from the constructor's itemCommentCount, not from the
                // post itself.
                Text(text = itemCommentCount.toString(), fontSize = 12.sp, color = textColor)
            }
        }
    }
}
