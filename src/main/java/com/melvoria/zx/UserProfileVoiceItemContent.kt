package com.melvoria.zx

import H.m_2
import H.q_2
import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import t.b_2

/**
 * Draws one voice entry as a card followed by a 12 high gap.
 */
class UserProfileVoiceItemContent(
    private val items: List<VoiceEntry>,
    private val contextInlined: Context,
    private val onVoiceClick: (VoiceEntry) -> Unit,
    private val onUserClick: (VoiceEntry) -> Unit,
) : Function4<b_2, Int, m_2, Int, Unit> {
    override fun invoke(itemScope: b_2, index: Int, composer: m_2, changed: Int) {
        var dirty = changed
        // When the caller has not recorded whether the scope changed, it is compared here: 4 means
        // changed, 2 means same.
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as q_2).g(itemScope)) 4 else 2) or changed
        }
        // Likewise for the index: 32 means changed, 16 means same.
        if ((changed and 0x70) == 0) {
            dirty = dirty or if ((composer as q_2).e(index)) 32 else 16
        }
        // 146 means both scope and index are unchanged, so the item may be skipped when the
        // composer permits.
        if ((dirty and 0x2db) == 146) {
            val skippingComposer = composer as q_2
            if (skippingComposer.G()) {
                skippingComposer.U()
                return
            }
        }
        val entry = items.get(index)
        val composerImpl = composer as q_2
        composerImpl.a0(948576155)
        // The play action also receives onVoiceClick, so playing goes through the same callback as
        // clicking.
        VoiceCard(
            entry,
            LikeVoiceAction(contextInlined, entry),
            VoiceClickAction(onVoiceClick, entry),
            VoiceClickAction2(onUserClick, entry),
            VoiceClickAction(onVoiceClick, entry),
            composerImpl,
            8,
            0
        )
        a_2.d(d_2.e(T.l_2.b, 12f), composerImpl)
        composerImpl.t(false)
    }
}
