/*
 * Renders one leaderboard row for a lazy list. It looks up the user at the given index in the
 * captured list and draws a full-width white card with rounded corners and slight elevation.
 * LeaderboardUserCardContent fills the card's body.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class LeaderboardItemContent(
    private val items: List<OysterUser>,
) {
    @Composable
    fun Content(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The list is indexed directly, so the index must be within 0 until items.size or the call
        // throws.
        val user = items[index]
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        ) {
            LeaderboardUserCardContent(user)
        }
    }
}
