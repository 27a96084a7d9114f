/*
 * Renders the list it receives as a scrolling column of full-width outlined cards with a faint
 * error-tinted background, one card per BanRecord. Each card shows only two fields: the abnormal
 * click count in the error color and the ban expiry passed through formatTime.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BanHistoryItemsContent(pageItems: List<BanRecord>) {
    LazyColumn {
        // Items are keyed by position because no key is given, so inserting or removing records
        // shifts card state between rows.
        items(pageItems) { record ->
            OutlinedCard(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                colors = CardDefaults.outlinedCardColors(
                    containerColor = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.05f)
                )
            ) {
                Column(
                    modifier = Modifier.padding(8.dp)
                ) {
                    Text("异常数量: ${record.abnormalClicks}", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                    Text("解封时间: ${formatTime(record.banExpiresAt)}", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
