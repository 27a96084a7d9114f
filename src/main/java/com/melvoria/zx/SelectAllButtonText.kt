/*
 * Label for the select-all button. It shows the clear-all text only when the number of selected
 * ids equals the number of bans and the list is not empty; otherwise it shows the select-all text.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SelectAllButtonText(
    private val selectedBanIds: MutableState<Set<String>>,
    private val bans: MutableState<List<BanRecord>>,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = if (selectedBanIds.value.size == bans.value.size && bans.value.isNotEmpty()) {
                "清除全部选择"
            } else {
                "选择全部"
            }
        )
    }
}
