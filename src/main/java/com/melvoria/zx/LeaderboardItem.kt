package com.melvoria.zx

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** One row of the challenge leaderboard: rank, avatar, name and plays, then the best score or the best level. */
@Composable
fun LeaderboardItem(rank: Int, player: MahiroLeaderboardPlayer, serverIp: String, isScore: Boolean) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        // Ranks 1 to 3 are highlighted. The fixed 32 dp width keeps the avatars in one column.
        Text("$rank", color = if (rank <= 3) sakuraPink else darkGrey, fontWeight = FontWeight.Bold, modifier = Modifier.width(32.dp))
        Column(modifier = Modifier.size(40.dp)) { LeaderboardItemAvatar(player, serverIp) }
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(player.name, color = darkGrey, fontWeight = FontWeight.Bold)
            Text("${player.totalPlays}次挑战", color = Color.Gray)
        }
        // [isScore] picks the statistic shown, such as "120分" or "第5关".
        Text(if (isScore) "${player.bestScore}分" else "第${player.bestLevel}关", color = sakuraPink, fontWeight = FontWeight.Bold)
    }
}

/** A player's avatar: a full address or data URI as it is, a path from the challenge's server, a default icon when none. */
@Composable
fun MahiroAvatar(avatar: String?, modifier: Modifier, serverIp: String) {
    when {
        // A null or empty avatar shows the default icon.
        avatar.isNullOrEmpty() -> Icon(ImageVector("AccountCircle"), "头像", modifier)
        // Anything starting with "http", so https too, or a data URI is loaded as given.
        avatar.startsWith("http") || avatar.startsWith("data:") -> AsyncImage(model = avatar, contentDescription = "头像", modifier = modifier)
        else -> AsyncImage(model = "https://$serverIp/${avatar.trimStart('/')}", contentDescription = "头像", modifier = modifier)
    }
}
