/*
 * Renders one row of the profile tab's entry list, choosing its look from the shared currentType
 * state. Each of the three comment and like types has its own content composable inside an
 * identical white card, and any tap calls onVoiceClick with the entry. A posts row writes its id
 * into voiceToDelete before raising showDeleteDialog, which lets the confirm action read the id
 * later. Because currentType is read during composition, switching the type redraws every row.
 */
package com.melvoria.zx

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Holds the list snapshot and shared state captured for the lazy list; index always refers into
 * items.
 */
class VoiceProfileTabEntryContent(
    private val items: List<VoiceEntry>,
    private val currentType: MutableState<String>,
    private val onVoiceClick: (VoiceEntry) -> Unit,
    private val voiceToDelete: MutableState<String?>,
    private val showDeleteDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // index comes from the lazy list, so it must lie within items, and an out-of-range index
        // throws.
        val entry = items.get(index)
        // The Box lets the delete button overlay the card, and the vertical padding gives 6dp
        // above and below every row.
        Box(modifier = Modifier.padding(vertical = 6.dp)) {
            // Comment and like lists are shown as clickable cards, everything else as a voice card
            when (currentType.value) {
                "comments_sent" -> Card(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).clickable { onVoiceClick(entry) },
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
                ) {
                    // this is the Card's ColumnScope, which is passed on to the content
                    // composable.
                    VoiceProfileTabCommentSentContent(entry)(this)
                }
                "comments_received" -> Card(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).clickable { onVoiceClick(entry) },
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
                ) {
                    VoiceProfileTabCommentReceivedContent(entry)(this)
                }
                "likes_received" -> Card(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).clickable { onVoiceClick(entry) },
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
                ) {
                    VoiceProfileTabLikeReceivedContent(entry)(this)
                }
                else -> VoiceCard(
                    entry,
                    {},
                    { onVoiceClick(entry) }
                ) {
                    // Both the third and trailing arguments of VoiceCard call onVoiceClick, while
                    // the second is a no-op.
                    onVoiceClick(entry)
                }
            }
            // Own posts get a delete button in the top end corner
            if (currentType.value == "posts") {
                // It is declared after the card inside the Box, so it draws on top at the top end;
                // the id is stored before the dialog opens so that confirming has something to
                // delete.
                IconButton(
                    onClick = {
                        voiceToDelete.value = entry.id
                        showDeleteDialog.value = true
                    },
                    modifier = Modifier.align(Alignment.TopEnd).padding(top = 8.dp, end = 24.dp)
                ) {
                    Icon(Icons.Default.Delete, contentDescription = null)
                }
            }
        }
    }
}
