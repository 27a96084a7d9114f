/*
 * Draws one page of banned users as outlined, error-tinted cards inside a lazy list. The class is
 * the list's content lambda. Each card shows the avatar, name, click totals, ban count, reason
 * and, when present, the unban time. The two MutableState holders belong to the caller. The card's
 * details button writes the chosen user into one and resets the other to 1, so anything reading
 * those states recomposes.
 */
package com.melvoria.zx

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

/**
 * pageItems is drawn in the given order and is not sliced here, so the caller decides which users
 * make up the current page.
 */
internal class BlackRoomDialogPageItems(
    private val pageItems: List<BannedUser>,
    private val detailUser: MutableState<BannedUser?>,
    private val detailPage: MutableState<Int>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Items are created by count and looked up by index, with no keys. Any per-item Compose
        // state is therefore tied to the position, not to the user, when the list changes.
        lazyListScope.items(pageItems.size) { index ->
            val user = pageItems[index]
            // The container uses errorContainer at 10% alpha and the border uses error at 50%
            // alpha, so banned entries read as warnings without heavy fill.
            OutlinedCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                colors = CardDefaults.outlinedCardColors(
                    containerColor = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.1f),
                    contentColor = MaterialTheme.colorScheme.onErrorContainer
                ),
                border = BorderStroke(
                    1.dp,
                    MaterialTheme.colorScheme.error.copy(alpha = 0.5f)
                )
            ) {
                Column(
                    modifier = Modifier
                        .padding(12.dp)
                ) {
                    // SpaceBetween puts the avatar and name at the left edge and the click
                    // counters at the right edge of the card.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Because padding comes after size, the 8dp end gap sits inside the
                            // 36dp box. That leaves 28dp of width for the avatar image itself.
                            UserAvatar(
                                user.avatar,
                                Modifier
                                    .size(36.dp)
                                    .padding(end = 8.dp)
                            )
                            Text(
                                text = user.name,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                        Column(
                            horizontalAlignment = Alignment.End
                        ) {
                            // The totals are inserted as raw values, with no number formatting.
                            Text(
                                text = "总点击量: ${user.totalClicks}",
                                color = MaterialTheme.colorScheme.secondary,
                                style = MaterialTheme.typography.labelSmall
                            )
                            Text(
                                text = "总异常数量: ${user.totalAbnormalClicks}",
                                color = MaterialTheme.colorScheme.error,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = "封禁次数: ${user.violationCount}",
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = "原因: ${user.reason}",
                        style = MaterialTheme.typography.bodySmall
                    )
                    // Copying to a local val lets the null check below smart-cast it, so
                    // formatTime receives a non-null String.
                    val expiresAt = user.banExpiresAt
                    // Blank values and the literal text "null" are both treated as no expiry, so
                    // the unban line only appears for an actual value.
                    if (!expiresAt.isNullOrBlank() && expiresAt != "null") {
                        Spacer(modifier = Modifier.height(2.dp))
                        Text(
                            text = "解封: ${formatTime(expiresAt)}",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The details button only appears when the user has history entries.
                    if (user.history.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(4.dp))
                        // The click sets the selected user first and then page 1, so the details
                        // always open at their first page.
                        TextButton(
                            onClick = {
                                detailUser.value = user
                                detailPage.value = 1
                            }
                        ) {
                            Text("查看详情")
                        }
                    }
                }
            }
        }
    }
}
