package com.melvoria.zx

import F.s0_2
import H.g0_2
import H.m_2
import H.q_2
import Z.s_2
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.d_2
import kotlin.jvm.internal.Lambda
import t.b_2
import y.f_2
import z.i0_2

/**
 * 抽卡列表项渲染
 */
class LuckyDrawItemContent(
    private val items: List<LuckyDrawRecord>,
    private val selectedDelegate: g0_2<LuckyDrawRecord?>,
    private val answerDelegate: g0_2<String>,
    private val mediaTypeDelegate: g0_2<String>,
    private val mediaDataDelegate: g0_2<String?>,
    private val mediaNameDelegate: g0_2<String?>,
    private val darkGrey: Long,
    private val sakuraPink: Long,
    private val goldenOrange: Long
) : Lambda<Unit>(4), (b_2, Int, m_2, Int) -> Unit {

    /**
     * Renders one list entry as a full-width clickable card. Clicking hands the record to the
     * selection and media state.
     */
    override fun invoke(
      itemScope: b_2,
      index: Int,
      composer: m_2,
      changed: Int
    ) {
        val composerImpl = composer as q_2
        var dirty = changed
        // An unflagged scope or index is compared with the composer. A changed value sets the
        // "changed" bit (4 or 32), otherwise the "same" bit (2 or 16).
        if ((changed and 0xe) == 0) {
        val scopeFlag: Int = if (composerImpl.g(itemScope)) {
        4
        } else {
        2
        }
        dirty = dirty or scopeFlag
        }
        if ((changed and 0x70) == 0) {
        val indexFlag: Int = if (composerImpl.e(index)) {
        32
        } else {
        16
        }
        dirty = dirty or indexFlag
        }
        // 参数未变化时跳过重组
        if ((dirty and 0x2db) == 146 && composerImpl.G()) {
        composerImpl.U()
        return
        }
        // The record is read after the skip check, so a skipped item never touches the list.
        val record: LuckyDrawRecord = items[index]
        composerImpl.a0(1339532841)
        val cardColors = s0_2.d(s_2.f, composerImpl, 6)
        val cardShape = f_2.a(12f)
        i0_2.b(
        a_2.l(
        d_2.c(T.l_2.b, 1.0f),
        false,
        UpdateSelectedAction(record, selectedDelegate, answerDelegate, mediaTypeDelegate, mediaDataDelegate, mediaNameDelegate),
        7,
      ),
        cardShape,
        cardColors,
        null,
        null,
        i0_2.W(composerImpl, 553512569, LuckyDrawCardContent(record, darkGrey, sakuraPink, goldenOrange)),
        composerImpl,
        196608,
        24
      )
        // Ends the group opened before the card. Removing it would unbalance the composition
        // groups.
        composerImpl.t(false)
    }
}
