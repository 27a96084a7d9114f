/*
 * Renders one voice card for the entry at a given index of a fixed list. Card clicks go to the
 * supplied callbacks, and likes are sent on the IO dispatcher.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceItemContent(
    private val items: List<VoiceEntry>,
    private val context: Context,
    private val onVoiceClick: (VoiceEntry) -> Unit,
    private val onUserClick: (String) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must be within items, or this lookup throws.
        val entry = items[index]
        VoiceCard(
            voiceEntry = entry,
            onLikeClick = {
                CoroutineScope(Dispatchers.IO).launch {
                    // Exceptions from the like call are printed and swallowed, so the card gets no
                    // failure signal.
                    try {
                        likeVoice(context, entry.id)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
            onItemClick = { onVoiceClick(entry) },
            onUserClick = { onUserClick(entry.deviceId) },
            onPlayClick = { onVoiceClick(entry) }
        )
    }
}
