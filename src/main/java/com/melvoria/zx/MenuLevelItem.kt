/*
 * Draws one level card: it looks up the level at the list index, shows its title and play count,
 * and highlights the card when that level matches the shared selectedLevel state. Tapping the card
 * writes the level into that state. Every card reading the state then recomposes, so only one card
 * stays highlighted. MenuStartAction reads the same state when the game starts.
 */
package com.melvoria.zx

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape

// --- 关卡列表 ---
class MenuLevelItem(
    private val items: List<Int>,
    private val userData: UserGameDataResponse?,
    private val selectedLevel: MutableState<Int>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must be within items, or this lookup throws.
        val level: Int = items[index]
        // Play counts are keyed by the level number as text, so level 3 reads levelPlays["3"].
        // Missing user data, a missing map or a missing key all show 0.
        val playCount: Int = userData?.levelPlays?.get(level.toString()) ?: 0
        // Selection compares level numbers, not list positions, so reordering items keeps the
        // right card highlighted.
        val isSelected: Boolean = selectedLevel.value == level
        androidx.compose.material3.Card(
            modifier = Modifier
                .width(80.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (isSelected) sakuraPink.copy(alpha = 0.15f) else Color.White.copy(alpha = 0.7f)
            ),
            border = if (isSelected) BorderStroke(2.dp, color = sakuraPink) else null
        ) {
            // clickable comes before padding, so the padded area of the card also takes taps.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        selectedLevel.value = level
                    }
                    .padding(horizontal = 4.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    Text(
                        text = "第${level}关",
                        color = if (isSelected) sakuraPink else Color.Gray,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = playCount.toString(),
                        color = darkGrey,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.ExtraBold
                    )
                    Text(
                        text = "次挑战",
                        color = Color.Gray,
                        fontSize = 10.sp,
                        fontWeight = null
                    )
                }
            )
        }
    }
}
