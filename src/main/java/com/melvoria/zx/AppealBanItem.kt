/*
 * Renders one row of the ban list inside a lazy list. Each row has a checkbox bound to the shared
 * selection set, a line with the ban's abnormal-click count and formatted expiry time, and a
 * status line when the ban has an appeal. Selection and appeals are read from shared MutableState
 * holders, so the row recomposes whenever either one changes.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class AppealBanItem(
    private val items: List<BanRecord>,
    private val selectedBanIds: MutableState<Set<String>>,
    private val appeals: MutableState<List<UserAppeal>>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        val ban = items[index]
        // Selection is keyed by ban id, so two records with the same id are checked and unchecked
        // together.
        val selected = selectedBanIds.value.contains(ban.id)
        // Only the first appeal matching this ban id is shown, and a ban with no appeal gets no
        // status line.
        val appeal = appeals.value.firstOrNull { it.banId == ban.id }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = selected,
                onCheckedChange = remember(ban) { AppealBanToggle(ban, selectedBanIds) }
            )
            Column(horizontalAlignment = Alignment.Start) {
                Text("异常 ${ban.abnormalClicks}，解封: ${formatTime(ban.banExpiresAt)}", style = MaterialTheme.typography.bodyMedium)
                // A null or unrecognised status maps to null, which hides the status text below.
                val statusText = when (appeal?.status) {
                    "pending" -> "申诉结果：审核中"
                    "rejected" -> "申诉结果：已驳回"
                    "approved" -> "申诉结果：已通过，异常分已返还"
                    else -> null
                }
                if (statusText != null) {
                    Text(
                        statusText,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
