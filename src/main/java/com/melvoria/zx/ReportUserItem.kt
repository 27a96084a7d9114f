/*
 * Draws one search result as an outlined card with the user's name and score, plus a button that
 * selects that user. Selection is shared through selectedDeviceId: each row compares its own
 * deviceId with that state to choose its tint and button label. Clicking a row's button writes its
 * deviceId into the state, which recomposes every row reading it and moves the highlight.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ReportUserItem(
    items: List<SearchUserResult>,
    index: Int,
    selectedDeviceId: MutableState<String?>,
): Unit {
    // index must lie within items, otherwise the list lookup throws.
    val user = items[index]
    // Selection is matched by deviceId alone, so two results with the same deviceId would both
    // show as selected.
    val selected = selectedDeviceId.value == user.deviceId

    OutlinedCard(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        colors = CardDefaults.outlinedCardColors(
            containerColor = if (selected) {
                // The selected card gets the primary color at 8% alpha, so the highlight stays
                // faint behind the text.
                MaterialTheme.colorScheme.primary.copy(alpha = 0.08f)
            } else {
                MaterialTheme.colorScheme.surface
            },
        ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = user.name,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The score is shown with a text prefix in a small gray label beneath the name.
                Text(
                    text = "分数: ${user.score}",
                    color = Color.Gray,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            TextButton(
                onClick = { selectedDeviceId.value = user.deviceId },
            ) {
                Text(
                    if (selected) "已选择" else "选择",
                )
            }
        }
    }
}
