/*
 * Draws the body of one leaderboard card as a padded row: rank number, avatar, a name-and-title
 * column, then the score. The column takes all leftover width.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 排行榜界面组件
 */
@Composable
internal fun ColumnScope.LeaderboardUserCardContent(user: OysterUser) {
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Ranks 1, 2 and 3 each get their own fixed color; any other rank, including 0 or negative
        // values, is gray.
        val rankColor = when (user.rank) {
            1 -> Color(0xFFFFD700)
            2 -> Color(0xFFC0C0C0)
            3 -> Color(0xFFCD7F32)
            else -> Color.Gray
        }
        // The fixed 32dp width gives each row the same rank column, so avatars line up.
        Text(
            text = user.rank.toString(),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = rankColor,
            modifier = Modifier.width(32.dp),
        )

        UserAvatar(
            avatar = user.avatar,
            modifier = Modifier.size(48.dp),
        )

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) applies to the enclosing Row, the innermost scope, so this column stretches
        // and pushes the score to the end.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = user.name,
                fontWeight = FontWeight.Bold,
                color = textDark,
            )

            Text(
                text = user.title,
                fontSize = 12.sp,
                color = pinkDark,
            )
        }

        // The score is the count followed by a fixed suffix.
        Text(
            text = "${user.count}分",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = pinkDark,
        )
    }
}
