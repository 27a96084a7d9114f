/*
 * Draws the loaded user's profile card and lets it choose which of the user's content lists is
 * active. Below the avatar, name and voice score, four stat entries each show a count. An entry is
 * marked selected when currentType equals its key, and a tap writes that key into currentType.
 * VoiceTypeTabLabel reads the same state, so a tap also changes the list heading.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun LazyItemScope.VoiceProfileItem(
    userProfile: MutableState<UserProfile?>,
    currentType: MutableState<String>
) {
    // A null profile emits no card at all, so this item draws nothing until the profile is set.
    userProfile.value?.let { profile ->
        Card(modifier = Modifier.fillMaxWidth().padding(16.dp), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color.White), elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)) {
            Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                UserAvatar(profile.avatar, Modifier.size(80.dp))
                Spacer(Modifier.height(12.dp)); Text(profile.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge); Spacer(Modifier.height(4.dp)); Text("语音积分: ${profile.voiceScore}", color = pinkDark, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(16.dp))
                // These four keys must match the ones in VoiceTypeTabLabel, or the heading for a
                // selected entry falls back to the generic label.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    // Each entry's selected flag and click handler use the same key. So exactly
                    // one entry is highlighted when currentType holds one of the four keys, and
                    // none is highlighted otherwise.
                    StatItem("发布", profile.totalPosts.toString(), currentType.value == "posts") { currentType.value = "posts" }
                    StatItem("喜欢", profile.totalLiked.toString(), currentType.value == "likes") { currentType.value = "likes" }
                    StatItem("发评论", profile.totalCommentsSent.toString(), currentType.value == "comments_sent") { currentType.value = "comments_sent" }
                    StatItem("收评论", profile.totalCommentsReceived.toString(), currentType.value == "comments_received") { currentType.value = "comments_received" }
                }
            }
        }
    }
}
