/*
 * Renders one comment card as a round avatar beside a column with the author, the text, a time
 * label, a reply button and any replies. The avatar shows a decoded image when decoding gives a
 * bitmap, and the author's first character otherwise. The reply button writes into the two
 * MutableState holders the caller passes in, so whatever reads them learns which comment is being
 * answered. If the viewer has no name yet, the button calls onRequestName instead.
 */
package com.melvoria.zx

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Colours and the viewer's userName come from the caller. replyingToId and replyingToName are
 * state owned outside this card, and the card only writes to them.
 */
internal class LuckyDrawReplyCard(
    private val comment: LuckyDrawComment,
    private val babyBlue: Color,
    private val darkGrey: Color,
    private val userName: String,
    private val onRequestName: () -> Unit,
    private val replyingToId: MutableState<String>,
    private val replyingToName: MutableState<String>,
    private val sakuraPink: Color
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Row(modifier = Modifier.padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
            val userAvatar = comment.userAvatar
            // Keyed on the avatar string, so decoding reruns only when that string changes, not on
            // every recomposition. A null result selects the initial fallback below.
            val avatarBitmap = remember(userAvatar) { decodeAvatarBitmap(comment.userAvatar) }
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(babyBlue, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                if (avatarBitmap != null) {
                    Image(
                        bitmap = avatarBitmap,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape)
                    )
                } else {
                    // Fallback initial: the first character of the author name, drawn in white
                    // over the babyBlue circle.
                    Text(
                        comment.userName.first().toString(),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the text column the width left over after the 32dp avatar and the
            // 8dp spacer.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(comment.userName, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(2.dp))
                Text(comment.content, color = darkGrey, fontSize = 13.sp)
                Spacer(Modifier.height(2.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(formatTimeLabel(comment.timestamp), color = Color.Gray, fontSize = 11.sp)
                    Spacer(Modifier.width(8.dp))
                    TextButton(
                        onClick = {
                            if (userName.isBlank()) {
                                onRequestName()
                            } else {
                                // Both values are set in the same click, so the id and the
                                // displayed name point to this same comment.
                                replyingToId.value = comment.id
                                replyingToName.value = comment.userName
                            }
                        },
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Text("回复", color = sakuraPink, fontSize = 11.sp)
                    }
                }
                // A null reply list is treated like an empty one, so neither the spacer nor the
                // reply column is drawn.
                val replies = comment.replies.orEmpty()
                if (replies.isNotEmpty()) {
                    Spacer(Modifier.height(6.dp))
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
                        // Replies are listed one level deep. Each is a name-and-text row followed
                        // by its own smaller time label.
                        for (reply in replies) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Text(reply.userName, color = darkGrey, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                                Spacer(Modifier.width(6.dp))
                                Text(reply.content, color = darkGrey, fontSize = 12.sp)
                            }
                            Text(formatTimeLabel(reply.timestamp), color = Color.Gray, fontSize = 10.sp)
                        }
                    }
                }
            }
        }
    }
}
