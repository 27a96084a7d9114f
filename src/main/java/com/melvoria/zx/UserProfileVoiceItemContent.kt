/*
 * Renders one voice entry of a lazy list page. It looks the entry up by index in the captured list
 * and composes a VoiceCard, followed by a 12 dp spacer. The like, click and user-click actions are
 * created anew on each composition, each bound to that entry.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class UserProfileVoiceItemContent(
    private val items: List<VoiceEntry>,
    private val context: Context,
    private val onVoiceClick: (VoiceEntry) -> Unit,
    private val onUserClick: (VoiceEntry) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // composer.changed is consulted only for bits the caller left unset; e.g. changed = 0 with
        // an unchanged scope and index gives dirty = 2 or 16 = 18.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skipping needs dirty and 0x2db to equal 146; e.g. changed = 128 with unchanged scope and
        // index gives dirty = 146 and skips, while dirty = 18 always recomposes.
        if ((dirty and 0x2db) == 146) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // items.get throws for an index outside the list, so the item count given to the lazy list
        // must come from this same list.
        val entry = items.get(index)
        composer.startReplaceableGroup(948576155)
        // The play action also receives onVoiceClick, so playing goes through the same callback as
        // clicking.
        VoiceCard(
            entry,
            LikeVoiceAction(context, entry),
            VoiceClickAction(onVoiceClick, entry),
            VoiceUserClickAction(onUserClick, entry),
            VoiceClickAction(onVoiceClick, entry),
            composer,
            8,
            0
        )
        // The 12 dp gap sits inside the item, so it scrolls and disappears together with its card.
        a_2.d(Modifier.height(12f.dp), composer)
        composer.endReplaceableGroup()
    }
}
